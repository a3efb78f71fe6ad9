package com.zalmenia.fightips;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Hosts one WebView page. On create it loads, in order of preference, an asset named by the
 * NAVIGATION_PAGE extra, the history saved in the instance state, or the URL in the
 * Custompage368175_webview_content string.
 */
public class Custompage368175 extends SherlockActivity {
	// declare the variables used in the activity
	private MenuItem refreshItem;
	WebView webView;
	int styleId = -1;
	private int savedIndex = -1;
	boolean showBackButton = true;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// shared NavigationHelper instance used to configure the action bar
	// navigation
	private static NavigationHelper navigationHelper = new NavigationHelper();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		
		// specify the activity layout
		setContentView(R.layout.custompage368175);
		
		// check if the action bar styling needs to be retrieved
		if (styleId == -1) {
			// -1 marks the style as not yet fetched, and the lookup runs only while the field
			// still holds it.
			styleId = com.zalmenia.fightips.ActionBarUtil
					.getActionBarStyle(this);
		}

		// get a reference to the action bar
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {	
			// set up the action bar navigation
			com.zalmenia.fightips.ActionBarUtil.setupNavigation(actionBar,
					navigationHelper.getNavigationSetting(this, "list"));
		}
		
		// create an instance of the CookieSyncManager
		CookieSyncManager.createInstance(this);
		
		// obtain a reference to the webView UI widget
		webView = (WebView) findViewById(R.id.webView1);
		
		// add a custom WebChromeClient
		webView.setWebChromeClient(new Custompage368175ChromeClient(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		
		// add a custom WebViewClient to handle the page load events
		webView.setWebViewClient(new Custompage368175WebViewClient(this));
		
		// read the webView settings and set specific properties to optimise the
		// browser experience

		// JavaScript support
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
				
		// touchscreen events
		webView.getSettings().setLightTouchEnabled(true);
		
		// database storage
		webView.getSettings().setDatabaseEnabled(true);			
		// For a package named com.zalmenia.fightips this gives
		// "/data/data/com.zalmenia.fightips/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName()
				+ "/databases/");
		
		// DOM Storage
		webView.getSettings().setDomStorageEnabled(true);
		
		// plugins/embedded content
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// setPluginState exists only from API level 8, the first after ECLAIR_MR1.
			webView.getSettings().setPluginState(WebSettings.PluginState.ON); 
		}
				
		// zoom control
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// set a DownloadListener to handle file downloads
		webView.setDownloadListener(new Custompage368175DownloadListener(this));
		
		// open a specific URL if one has been specified on an intent
		// call this activity
		String navPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, so the test below must handle
			// null as well as empty.
			navPage = intent.getStringExtra("com.zalmenia.fightips.NAVIGATION_PAGE");
		}

		// An intent page wins over saved state, so a recreated activity whose intent still carries
		// the extra reloads that page instead of restoring its history.
		if (navPage != null && !navPage.equals("")) {
			// a page name has been provided to the activity create operation,
			// load the file from the assets folder	
			webView.loadUrl("file:///android_asset/" + "Custompage368175" + navPage);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			// otherwise load the default page content
			webView.loadUrl(getString(R.string.Custompage368175_webview_content));
		}
		
		// The cast throws ClassCastException if contentLayout in the layout is not a LinearLayout.
		LifecycleHelper.onActivityCreate(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);
			
		StartupHelper.start(this);
	}

	/**
	 * refreshItem stays null until onCreateOptionsMenu runs, so earlier calls do nothing.
	 * showProgressOnMenu lets the progress view be applied once the menu exists.
	 */
	protected final void showActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideActionProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
	@Override
	public void onBackPressed() {
		LifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		// obtain the correct dialog
		Dialog dialog = null;
		switch (id) {
		case 0 : 
			// Only id 0 is built here. Any other id goes to the superclass.
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// create the action bar menu
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// setup the navigation items
		com.zalmenia.fightips.ActionBarUtil.addNavigationItems(inflater, menu);
		
		refreshItem = menu.findItem(R.id.refresh);

		if (showProgressOnMenu) {
			showActionProgress();
		}
			
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		LifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	
	/* Acts as a buffer over the standard onKeyDown event handler.
	 * Here, it's implemented so it will undo the last WebView page 
	 * navigation event instead of finishing the activity.
	 * If there are no pages in the back history, we invoke the 
	 * super class method.
	 * 
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// if the key code received is KEYCODE_BACK, 
		// and there are previous pages in history to navigate back,
		// we just call webView.goBack and return true
		// otherwise we call the base class (our parent class) onKeyDown 
		// and return the result
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			// Returning true skips super.onKeyDown, so back steps through page history first and
			// reaches the activity's own back handling only when none remains.
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle selection of navigation items
		boolean handled = false;
		
		switch (item.getItemId()) {
		case R.id.refresh: 
			if (webView != null)
				webView.reload();
			// Refresh counts as handled even when webView is null, so it never reaches the
			// navigation handler.
			handled = true;
			break;
		default:		
			// The superclass sees the item only when ActionBarUtil did not handle it.
			handled = com.zalmenia.fightips.ActionBarUtil.onNavigationItemSelected(this, item)
					|| super.onOptionsItemSelected(item);
			break;			
		}
		return handled;
	}

	@Override
	protected void onPause() {
		LifecycleHelper.onActivityPause(this);
		super.onPause();
		
		// WebView.onPause and onResume are public only from API level 11, so they are called by
		// reflection. On older levels the lookup fails and the call is skipped.
		invokeWebViewMethod("onPause");
		// getInstance needs the createInstance call made in onCreate, or it throws
		// IllegalStateException.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This is the reverse of onPause: the WebView and cookie sync resume before
		// LifecycleHelper is told.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onActivityResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView back/forward list in outState. onCreate restores it only when no
		// NAVIGATION_PAGE extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onActivityStart(this);
		getSupportActionBar();
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onActivityStop(this);
	}

	private void invokeWebViewMethod(String methodName) {
		// if the webView control has been initialized, use reflection
		// to invoke the method		
		if (webView == null) {
			return;
		}
		try {
            // getMethod with no parameter types matches only a public no-argument method of that
            // name. Every reflection failure is ignored, so the call becomes a no-op.
            WebView.class
            	.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
	}
}
