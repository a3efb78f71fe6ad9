package com.zalmenia.fightips;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Custompage368182's pages with the page's
 * geolocationEnabled setting.
 */
public class Custompage368182ChromeClient extends WebChromeClient {
	private final Custompage368182 page;

	public Custompage368182ChromeClient(Custompage368182 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
