package com.jalletia.activity;

import com.jalletia.util.MyTabHost;

/** A page whose content is tabs, each tab an activity. */
public class MyPageTabActivity extends MyPageActivity {
	protected MyTabHost tabHost;

	public MyTabHost getTabHost() {
		return tabHost;
	}

	public void setTabs(PageTab.TabList list) {
		tabHost = MainTabs.createTabHost(this, list, new TabStyles.DefaultStyle());
		setContentView(tabHost);
	}
}
