package com.jalletia.topic;

import android.content.Context;

public abstract class TableListView extends TopicListView {
	public static class Row {
		public String firstColumn;
		public String secondColumn;
		public String thirdColumn;
	}

	public TableListView(Context context) {
		super(context);
	}
}
