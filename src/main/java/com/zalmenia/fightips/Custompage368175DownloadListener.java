package com.zalmenia.fightips;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands the downloads of Custompage368175's pages to the app that views their URL.
 */
public class Custompage368175DownloadListener implements DownloadListener {
	private final Custompage368175 page;

	public Custompage368175DownloadListener(Custompage368175 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
