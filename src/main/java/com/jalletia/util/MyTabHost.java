/*
 * A tab bar with one content frame. setTabs builds a label cell per tab in tabRow and stacks every
 * tab's view, hidden, in content. select shows one view, restyles the labels through the TabStyles
 * style, and notifies the per-tab listeners and onChange. current is the shown index, or -1 before
 * setTabs.
 */
package com.jalletia.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.activity.TabStyles;

import java.util.ArrayList;

/**
 * Tabs over one content frame: child 0 is the row of tab labels and the content frame comes last,
 * so a view added at index 1 sits between them.
 */
public class MyTabHost extends LinearLayout {
	public interface OnTabChangeListener {
		void onTabChanged(View view, int pos, boolean selected);
	}

	public static class TabList {
		final ArrayList<Tab> tabs = new ArrayList<Tab>();

		/** isNew puts a small "new" mark on the tab's label. */
		public void addTab(boolean isNew, String title, View view, OnTabChangeListener listener) {
			Tab tab = new Tab();
			tab.isNew = isNew;
			tab.title = title;
			tab.view = view;
			tab.listener = listener;
			tabs.add(tab);
		}
	}

	static class Tab {
		boolean isNew;
		String title;
		View view;
		OnTabChangeListener listener;
		/**
		 * Set by setTabs; show reads it, so select works only after setTabs.
		 */
		TextView label;
	}

	final LinearLayout tabRow;
	final FrameLayout content;
	TabStyles.Style style = new TabStyles.DefaultStyle();
	ArrayList<Tab> tabs = new ArrayList<Tab>();
	int current = -1;
	Runnable onChange;

	public MyTabHost(Context context) {
		super(context);
		setOrientation(VERTICAL);
		tabRow = new LinearLayout(context);
		addView(tabRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		content = new FrameLayout(context);
		AppUtil.appendView(this, content);
	}

	public void setStyle(TabStyles.Style style) {
		this.style = style;
	}

	/** Puts the tab row below the content, as main tabs are shown. */
	public void setTabsAtBottom() {
		removeView(tabRow);
		// Adding the row again at the end places it after the content frame.
		addView(tabRow, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public void setTabs(TabList list, int selected) {
		// The TabList's list is used, not copied; a tab added to it after this call has no label
		// cell.
		tabs = list.tabs;
		tabRow.removeAllViews();
		content.removeAllViews();
		for (int i = 0; i < tabs.size(); i++) {
			final int pos = i;
			Tab tab = tabs.get(i);
			LinearLayout cell = new LinearLayout(getContext());
			cell.setGravity(Gravity.CENTER);
			tab.label = new TextView(getContext());
			tab.label.setText(tab.title);
			tab.label.setGravity(Gravity.CENTER);
			cell.addView(tab.label);
			if (tab.isNew) {
				TextView mark = new TextView(getContext());
				mark.setText("new");
				mark.setTextSize(9);
				mark.setTextColor(Color.RED);
				cell.addView(mark);
			}
			cell.setOnClickListener(v -> select(pos));
			// Weight 1 with width 0 splits the row evenly, and every cell is dp45 tall.
			tabRow.addView(cell, new LayoutParams(0, AppUtil.getDimen(com.hj.qmcs.zs.R.dimen.dp45), 1));
			tab.view.setVisibility(GONE);
			content.addView(tab.view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
		// Resetting to -1 makes the next select run even when selected equals the old index, and
		// stops it from hiding a tab of the old list.
		current = -1;
		select(selected);
	}

	public int getCurrentTab() {
		return current;
	}

	public View getCurrentView() {
		return current < 0 ? null : tabs.get(current).view;
	}

	/** Runs after each change of the selected tab. */
	public void setOnChangeListener(Runnable onChange) {
		this.onChange = onChange;
	}

	public void select(int pos) {
		// Selecting the tab already shown does nothing and calls no listener.
		if (pos == current)
			return;
		int old = current;
		current = pos;
		// Example: going from tab 1 to tab 2, tab 1's listener hears false first, then tab 2's
		// hears true, then onChange runs.
		if (old >= 0)
			show(tabs.get(old), false);
		show(tabs.get(pos), true);
		if (onChange != null)
			onChange.run();
	}

	void show(Tab tab, boolean selected) {
		style.styleTab((View) tab.label.getParent(), tab.label, selected);
		tab.view.setVisibility(selected ? VISIBLE : GONE);
		if (tab.listener != null)
			tab.listener.onTabChanged(tab.view, tabs.indexOf(tab), selected);
	}
}
