package com.zalmenia.fightips;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Told of each page's lifecycle; it is where a page's ad would be placed into its content
 * layout as its AdPlacement says. Every page passes AdPlacement.NONE and the app has no ad
 * service, so nothing is placed and the content layout stays as the layout made it.
 */
public final class LifecycleHelper {
	private LifecycleHelper() {
	}

	public static void onActivityCreate(Activity activity, LinearLayout contentLayout,
			AdPlacement placement) {
	}

	public static void onActivityStart(Activity activity) {
	}

	public static void onActivityResume(Activity activity) {
	}

	public static void onActivityPause(Activity activity) {
	}

	public static void onActivityStop(Activity activity) {
	}

	public static void onActivityDestroy(Activity activity) {
	}

	public static void onActivityBackPressed(Activity activity) {
	}
}
