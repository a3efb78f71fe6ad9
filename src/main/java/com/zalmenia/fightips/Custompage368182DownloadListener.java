package com.zalmenia.fightips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Custompage368182's pages to the app that views their URL.
 */
public class Custompage368182DownloadListener implements DownloadListener {
	private final Custompage368182 page;

	public Custompage368182DownloadListener(Custompage368182 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
