package com.jalletia.activity;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.jalletia.util.MyTabHost;

/** The main screen: a row of tabs at the bottom, each tab an activity. */
public class MyMainTabActivity extends Activity {
	final TabStyles.Style style;
	protected MyTabHost tabHost;

	public MyMainTabActivity(TabStyles.Style style) {
		this.style = style;
	}

	public MyTabHost getTabHost() {
		return tabHost;
	}

	public void setupMainTabs(MainTabs.TabList list) {
		tabHost = MainTabs.createTabHost(this, list, style);
		tabHost.setTabsAtBottom();
		tabHost.setOnChangeListener(this::invalidateOptionsMenu);
		setContentView(tabHost);
	}

	/** The selected tab's activity, once made. */
	public Activity getCurrentActivity() {
		return tabHost == null ? null : MainTabs.getActivity(tabHost.getCurrentView());
	}

	/** The action bar shows the actions of the selected tab's activity. */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		menu.clear();
		Activity child = getCurrentActivity();
		return child != null && child.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Activity child = getCurrentActivity();
		return child != null && child.onOptionsItemSelected(item);
	}
}
