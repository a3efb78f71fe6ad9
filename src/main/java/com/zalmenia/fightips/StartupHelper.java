package com.zalmenia.fightips;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's startup step, run by every page at the end of onCreate: the first start of the
 * app shows the startup dialog (id 0, built by the page's onCreateDialog).
 */
public final class StartupHelper {
	private static final String STARTED = "started";

	private StartupHelper() {
	}

	public static void start(Activity activity) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		if (!preferences.getBoolean(STARTED, false)) {
			preferences.edit().putBoolean(STARTED, true).commit();
			activity.showDialog(0);
		}
	}
}
