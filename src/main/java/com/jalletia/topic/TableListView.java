/*
 * Shows a single page of Rows, each as three equal-width text columns.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A TopicListView of one page whose items are Rows, each shown as three equal columns. */
public abstract class TableListView extends TopicListView {
	public static class Row {
		public String firstColumn;
		public String secondColumn;
		public String thirdColumn;
	}

	public TableListView(Context context) {
		super(context);
	}

	@Override
	public void load(String source) {
		super.load(source);
		// This must run after super.load, which resets lastPage to false. The page's done step
		// runs later on the main looper, so it sees lastPage set and drops the footer after the
		// first page.
		markLastPage();
	}

	@Override
	protected View createRowView(Object data) {
		Row row = (Row) data;
		LinearLayout view = new LinearLayout(getContext());
		for (String s : new String[] {row.firstColumn, row.secondColumn, row.thirdColumn})
			view.addView(text(s, false), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return view;
	}
}
