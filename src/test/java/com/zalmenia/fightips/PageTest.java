/*
 * Covers how Custompage368176 picks and keeps its content. It loads index.html from its asset
 * folder by default and the asset named by the NAVIGATION_PAGE extra when one is given. It
 * restores the WebView history from saved state, and the back key walks that history. The refresh
 * item reloads the page. All four pages must save their view hierarchy state.
 */
package com.zalmenia.fightips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PageTest {
	/**
	 * The page's asset folder; each test appends a path that begins with a slash.
	 */
	private static final String ASSETS = "file:///android_asset/Custompage368176";

	@Test
	public void opensDefaultContent() {
		Custompage368176 page = Robolectric.setupActivity(Custompage368176.class);
		// With no extra and no saved state, the page loads index.html.
		assertEquals(ASSETS + "/index.html", shadowOf(page.webView).getLastLoadedUrl());
	}

	@Test
	public void opensNavigationPageAsset() {
		Intent intent = new Intent()
				.putExtra("com.zalmenia.fightips.NAVIGATION_PAGE", "/more.html");
		Custompage368176 page = Robolectric.buildActivity(Custompage368176.class, intent).setup()
				.get();
		assertEquals(ASSETS + "/more.html", shadowOf(page.webView).getLastLoadedUrl());
	}

	@Test
	public void restoresHistoryWithoutExtra() {
		ActivityController<Custompage368176> first = Robolectric
				.buildActivity(Custompage368176.class).setup();
		// Pushing a history entry gives saveInstanceState a WebView history to store.
		shadowOf(first.get().webView).pushEntryToHistory(ASSETS + "/more.html");
		Bundle state = new Bundle();
		first.saveInstanceState(state);

		// The new activity gets the saved bundle but no extra, and its URL must come back from
		// that bundle.
		Custompage368176 page = Robolectric.buildActivity(Custompage368176.class).setup(state)
				.get();
		assertEquals(ASSETS + "/more.html", page.webView.getUrl());
	}

	@Test
	public void savesViewHierarchyState() {
		// The four pages, in the order of ActionBarUtil.PAGES.
		for (Class<? extends Activity> pageClass : Arrays.asList(Custompage368175.class,
				Custompage368176.class, Custompage368180.class, Custompage368182.class)) {
			Bundle state = new Bundle();
			Robolectric.buildActivity(pageClass).setup().saveInstanceState(state);
			// "android:viewHierarchyState" is the key under which Activity stores its views'
			// state; the simple class name tells which page failed.
			assertTrue(pageClass.getSimpleName(),
					state.containsKey("android:viewHierarchyState"));
		}
	}

	@Test
	public void backKeyStepsThroughHistoryFirst() {
		Custompage368176 page = Robolectric.setupActivity(Custompage368176.class);
		ShadowWebView webView = shadowOf(page.webView);
		// With canGoBack true, the back key calls goBack exactly once and the activity keeps
		// running.
		webView.setCanGoBack(true);
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView.getGoBackInvocations());
		assertEquals(false, page.isFinishing());
	}

	@Test
	public void refreshItemReloads() {
		Custompage368176 page = Robolectric.setupActivity(Custompage368176.class);
		// Each click on the refresh item reloads the WebView once.
		shadowOf(page).clickMenuItem(R.id.refresh);
		assertEquals(1, shadowOf(page.webView).getReloadInvocations());
	}
}
