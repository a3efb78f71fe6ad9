package com.zalmenia.fightips;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Custompage368180's pages with the page's
 * geolocationEnabled setting.
 */
public class Custompage368180ChromeClient extends WebChromeClient {
	private final Custompage368180 page;

	public Custompage368180ChromeClient(Custompage368180 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
