package com.jalletia.activity;

import android.os.Bundle;

/** The tabs of a page, each an activity made with its bundle. */
public class PageTab {
	public static class TabList extends MainTabs.TabList {
		public void addTab(boolean isNew, String title, Class<?> cls, Bundle bundle) {
			addTabWithBundle(isNew, title, cls, bundle);
		}
	}
}
