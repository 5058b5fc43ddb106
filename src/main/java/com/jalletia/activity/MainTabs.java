package com.jalletia.activity;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jalletia.util.MyTabHost;

import java.util.ArrayList;

/**
 * Tabs that each show an activity. The activity is made, with its bundle, the first time its tab
 * is selected, and its window's view is put in the tab.
 */
public class MainTabs {
	public static class TabList {
		final ArrayList<Object[]> tabs = new ArrayList<Object[]>();

		public void addTab(boolean isNew, String title, Class<?> cls) {
			addTabWithBundle(isNew, title, cls, null);
		}

		public void addTabWithBundle(boolean isNew, String title, Class<?> cls, Bundle bundle) {
			tabs.add(new Object[] {isNew, title, cls, bundle});
		}
	}

	/** A tab host over the list's activities in the given style, the first one selected. */
	public static MyTabHost createTabHost(final Activity host, TabList list, TabStyles.Style style) {
		MyTabHost tabHost = new MyTabHost(host);
		tabHost.setStyle(style);
		MyTabHost.TabList tabs = new MyTabHost.TabList();
		for (final Object[] tab : list.tabs) {
			tabs.addTab((Boolean) tab[0], (String) tab[1], new FrameLayout(host), (view, pos, selected) -> {
				FrameLayout frame = (FrameLayout) view;
				if (selected && frame.getChildCount() == 0) {
					Activity child = embed(host, (Class<?>) tab[2], (Bundle) tab[3], (String) tab[1]);
					frame.addView(child.getWindow().getDecorView());
					frame.setTag(child);
				}
			});
		}
		tabHost.setTabs(tabs, 0);
		return tabHost;
	}

	/** Makes, creates, starts and resumes an activity inside host; it starts pages through host. */
	public static Activity embed(Activity host, Class<?> cls, Bundle bundle, String id) {
		try {
			Intent intent = new Intent(host, cls);
			if (bundle != null)
				intent.putExtras(bundle);
			ActivityInfo info = new ActivityInfo();
			info.packageName = host.getPackageName();
			info.name = cls.getName();
			info.applicationInfo = host.getApplicationInfo();
			Instrumentation instrumentation = new Instrumentation();
			Activity child = instrumentation.newActivity(cls, host, null, host.getApplication(), intent, info,
					id, host, id, null);
			instrumentation.callActivityOnCreate(child, null);
			instrumentation.callActivityOnStart(child);
			instrumentation.callActivityOnResume(child);
			return child;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(cls.getName(), e);
		}
	}

	/** The activity shown in a tab's view, once made. */
	public static Activity getActivity(View tabView) {
		return (Activity) tabView.getTag();
	}
}
