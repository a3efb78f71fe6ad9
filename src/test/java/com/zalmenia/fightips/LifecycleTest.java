/*
 * Checks two lifecycle rules of the pages. The startup dialog appears once across all pages,
 * because the first start records a flag in the default shared preferences. A page's WebView is
 * resumed and paused together with its activity.
 */
package com.zalmenia.fightips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

	@Test
	public void firstStartOnlyShowsStartupDialog() {
		// On the first start the preferences are empty, so StartupHelper shows dialog 0, and its
		// message must be the startup message.
		Custompage368182 page = Robolectric.setupActivity(Custompage368182.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(page.getString(R.string.startup_message),
				shadowOf(dialog).getMessage().toString());

		// The second page runs in the same test, so it finds "started" already stored and shows
		// nothing; only the first dialog is ever shown.
		Robolectric.setupActivity(Custompage368176.class);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void webViewPausesAndResumesWithThePage() {
		// The activity is created and started but not resumed, so the WebView must not have been
		// resumed yet.
		ActivityController<Custompage368182> controller = Robolectric
				.buildActivity(Custompage368182.class).create().start();
		ShadowWebView webView = shadowOf(controller.get().webView);
		assertFalse(webView.wasOnResumeCalled());
		controller.resume();
		assertTrue(webView.wasOnResumeCalled());
		controller.pause();
		assertTrue(webView.wasOnPauseCalled());
	}
}
