package com.zalmenia.fightips;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar navigation between the app's pages: a drop-down list in the bar and one menu
 * item per page.
 */
public final class ActionBarUtil {
	// the app's pages, in the order of R.array.navigation_titles and R.menu.navigation_menu
	static final Class<?>[] PAGES = { Custompage368175.class, Custompage368176.class,
			Custompage368180.class, Custompage368182.class };
	private static final int[] NAVIGATION_ITEMS = { R.id.navigation_368175,
			R.id.navigation_368176, R.id.navigation_368180, R.id.navigation_368182 };

	private ActionBarUtil() {
	}

	/**
	 * The resource id of the action bar style in the activity's theme.
	 */
	public static int getActionBarStyle(Activity activity) {
		TypedValue value = new TypedValue();
		activity.getTheme().resolveAttribute(com.actionbarsherlock.R.attr.actionBarStyle, value,
				true);
		return value.resourceId;
	}

	/**
	 * Gives the bar the list of the pages with the page at position selected; -1 leaves the
	 * bar as it is.
	 */
	public static void setupNavigation(ActionBar actionBar, final int position) {
		if (position == -1) {
			return;
		}
		final Context context = actionBar.getThemedContext();
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
				R.array.navigation_titles, R.layout.sherlock_spinner_item);
		adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				// the list also reports the current page when it is laid out
				if (itemPosition != position) {
					context.startActivity(new Intent(context, PAGES[itemPosition]));
				}
				return true;
			}
		});
		actionBar.setSelectedNavigationItem(position);
	}

	public static void addNavigationItems(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.navigation_menu, menu);
	}

	/**
	 * Opens the page of a navigation item; false for any other item.
	 */
	public static boolean onNavigationItemSelected(Activity activity, MenuItem item) {
		for (int i = 0; i < NAVIGATION_ITEMS.length; i++) {
			if (item.getItemId() == NAVIGATION_ITEMS[i]) {
				if (PAGES[i] != activity.getClass()) {
					activity.startActivity(new Intent(activity, PAGES[i]));
				}
				return true;
			}
		}
		return false;
	}
}
