package com.zalmenia.fightips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Custompage368176's pages to the app that views their URL.
 */
public class Custompage368176DownloadListener implements DownloadListener {
	private final Custompage368176 page;

	public Custompage368176DownloadListener(Custompage368176 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
