package com.zalmenia.fightips;

import android.app.Activity;

import java.util.Arrays;

/**
 * Tells a page how the action bar navigates between the pages.
 */
public class NavigationHelper {

	/**
	 * For "list" navigation, the page's position in ActionBarUtil.PAGES; -1 for any other.
	 */
	public int getNavigationSetting(Activity activity, String navigation) {
		if (!"list".equals(navigation)) {
			return -1;
		}
		return Arrays.asList(ActionBarUtil.PAGES).indexOf(activity.getClass());
	}
}
