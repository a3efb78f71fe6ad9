/*
 * Drives the two routes between pages: the drop-down list in the action bar and the navigation
 * menu items. Each route opens the chosen page and starts nothing when the chosen page is the
 * current one.
 */
package com.zalmenia.fightips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.actionbarsherlock.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Test
	public void barListOpensAnotherPageButNotTheCurrentOne() {
		Custompage368180 page = Robolectric.setupActivity(Custompage368180.class);
		ActionBar bar = page.getSupportActionBar();
		// Idling lets the list report its layout-time selection; that report is the current
		// position, 2, so no activity may start.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActionBar.NAVIGATION_MODE_LIST, bar.getNavigationMode());
		// There is one title in R.array.navigation_titles for each of the four entries in
		// ActionBarUtil.PAGES.
		assertEquals(4, bar.getNavigationItemCount());
		assertNull(shadowOf(page).getNextStartedActivity());

		// Position 3 is Custompage368182 in PAGES; because it differs from the page's own position
		// 2, the listener starts it.
		bar.setSelectedNavigationItem(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Custompage368182.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void navigationItemOpensItsPageOtherItemsGoToTheSuperclass() {
		Custompage368180 page = Robolectric.setupActivity(Custompage368180.class);
		ShadowActivity shadow = shadowOf(page);
		// A menu item id is matched to its page by its index in NAVIGATION_ITEMS, so
		// navigation_368175 opens PAGES[0].
		shadow.clickMenuItem(R.id.navigation_368175);
		assertEquals(Custompage368175.class.getName(),
				shadow.getNextStartedActivity().getComponent().getClassName());

		// The page's own item is consumed but starts nothing, since PAGES[2] is the activity's
		// class. android.R.id.home is not a navigation item, so the click returns false, and the
		// final check shows that neither click started an activity.
		shadow.clickMenuItem(R.id.navigation_368180);
		assertFalse(shadow.clickMenuItem(android.R.id.home));
		assertNull(shadow.getNextStartedActivity());
	}
}
