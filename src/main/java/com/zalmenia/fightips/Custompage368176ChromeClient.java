package com.zalmenia.fightips;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Custompage368176's pages with the page's
 * geolocationEnabled setting.
 */
public class Custompage368176ChromeClient extends WebChromeClient {
	private final Custompage368176 page;

	public Custompage368176ChromeClient(Custompage368176 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
