package com.zalmenia.fightips;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Handles the page load events of Custompage368182: the refresh item shows a progress
 * indicator while a page loads.
 */
public class Custompage368182WebViewClient extends WebViewClient {
	private final Custompage368182 page;

	public Custompage368182WebViewClient(Custompage368182 page) {
		this.page = page;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// kept for onCreateOptionsMenu when the menu does not exist yet
		page.showProgressOnMenu = true;
		page.showActionProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		page.showProgressOnMenu = false;
		page.hideActionProgress();
	}
}
