/*
 * Finds the app's launcher activity through the package manager, builds it under Robolectric and
 * prints its title, the URL its WebView last loaded, the entries of the action bar list and the
 * action menu items. The static find method does a depth-first search of the view tree, and
 * WebClientsTest reuses it to reach the action menu.
 */
package com.zalmenia.fightips;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.ActionMenuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app here: `mvn -q test -Dtest=Launch` opens the page that the manifest's
 * MAIN/LAUNCHER intent resolves to, under Robolectric, and prints what it shows. Its name keeps
 * it out of the test runs.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the lookup to this app's own activities, so a launcher activity from
		// another package cannot answer.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ActivityInfo info = context.getPackageManager().resolveActivity(main, 0).activityInfo;
		// Setting the class name makes the intent explicit, so the activity is built with the same
		// intent a launcher would hand it.
		main.setClassName(info.packageName, info.name);
		// setup() takes the activity through create, start, postCreate, resume and visible, in
		// that order.
		Activity page = Robolectric
				.buildActivity(Class.forName(info.name).asSubclass(Activity.class), main).setup()
				.get();
		// Idling the main looper runs the work posted during setup before any view is read.
		shadowOf(Looper.getMainLooper()).idle();

		View decor = page.getWindow().getDecorView();
		System.out.println("Page: " + info.name + " (" + page.getTitle() + ")");
		// The page must hold a WebView, a Spinner and an ActionMenuView; find returns null for a
		// missing one, and the call that follows then fails with a NullPointerException.
		System.out.println("URL: " + shadowOf((WebView) find(decor, WebView.class)).getLastLoadedUrl());
		Spinner list = (Spinner) find(decor, Spinner.class);
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("Navigation list: " + list.getItemAtPosition(i)
					+ (i == list.getSelectedItemPosition() ? " (selected)" : ""));
		}
		Menu menu = ((ActionMenuView) find(decor, ActionMenuView.class)).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			System.out.println("Menu item: " + menu.getItem(i).getTitle());
		}
	}

	/**
	 * Pre-order depth-first search that checks the root itself first and returns the first view of
	 * the given type, or null when the subtree has none.
	 */
	static View find(View view, Class<?> type) {
		if (type.isInstance(view)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = find(group.getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
