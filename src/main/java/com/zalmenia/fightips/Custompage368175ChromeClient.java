package com.zalmenia.fightips;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the geolocation prompts of Custompage368175's pages with the page's
 * geolocationEnabled setting.
 */
public class Custompage368175ChromeClient extends WebChromeClient {
	private final Custompage368175 page;

	public Custompage368175ChromeClient(Custompage368175 page) {
		this.page = page;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
