/*
 * Checks the clients that Custompage368180 attaches to its WebView. The WebViewClient swaps the
 * refresh item for a progress indicator while a page loads, including a load that starts before
 * the menu exists. The DownloadListener passes the URL on in a view intent, and the chrome client
 * answers geolocation prompts with a refusal.
 */
package com.zalmenia.fightips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ActionMenuView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

	/**
	 * Idles the main looper so that pending menu updates run, then returns the refresh item's
	 * action view: a ProgressBar while a load is shown, null otherwise.
	 */
	private static View refreshActionView(Activity page) {
		shadowOf(Looper.getMainLooper()).idle();
		ActionMenuView menu = (ActionMenuView) Launch.find(page.getWindow().getDecorView(),
				ActionMenuView.class);
		return menu.getMenu().findItem(R.id.refresh).getActionView();
	}

	@Test
	public void pageLoadShowsAndHidesProgress() {
		Custompage368180 page = Robolectric.setupActivity(Custompage368180.class);
		WebViewClient client = shadowOf(page.webView).getWebViewClient();
		// Calling the client directly stands for a load starting, which sets showProgressOnMenu
		// and calls showActionProgress.
		client.onPageStarted(page.webView, "file:///android_asset/a.html", null);
		assertTrue(refreshActionView(page) instanceof ProgressBar);
		client.onPageFinished(page.webView, "file:///android_asset/a.html");
		// After onPageFinished the progress indicator is gone, so the refresh item has no action
		// view.
		assertNull(refreshActionView(page));
	}

	@Test
	public void loadStartedBeforeMenuShowsProgressOnceMenuIsMade() {
		ActivityController<Custompage368180> controller = Robolectric
				.buildActivity(Custompage368180.class).create();
		Custompage368180 page = controller.get();
		shadowOf(page.webView).getWebViewClient().onPageStarted(page.webView,
				"file:///android_asset/a.html", null);
		controller.start().postCreate(null).resume().visible();
		assertTrue(refreshActionView(page) instanceof ProgressBar);
	}

	@Test
	public void downloadIsHandedToTheSystem() {
		Custompage368180 page = Robolectric.setupActivity(Custompage368180.class);
		// The URL becomes the intent data unchanged, whatever the user agent, disposition, MIME
		// type and length are.
		shadowOf(page.webView).getDownloadListener().onDownloadStart("http://localhost/f.zip",
				"agent", "attachment", "application/zip", 10);
		Intent intent = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://localhost/f.zip", intent.getDataString());
	}

	@Test
	public void geolocationPromptIsRefused() {
		Custompage368180 page = Robolectric.setupActivity(Custompage368180.class);
		// The answer starts as true, so the test passes only if the callback runs and passes allow
		// as false, which is the page's geolocationEnabled value. The lambda fits because
		// GeolocationPermissions.Callback has a single method.
		boolean[] answer = { true };
		shadowOf(page.webView).getWebChromeClient().onGeolocationPermissionsShowPrompt(
				"http://localhost", (origin, allow, retain) -> answer[0] = allow);
		assertFalse(answer[0]);
	}
}
