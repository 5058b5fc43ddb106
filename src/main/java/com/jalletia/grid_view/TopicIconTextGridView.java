package com.jalletia.grid_view;

import android.content.Context;

import com.jalletia.util.MyLinearLayout;

public class TopicIconTextGridView extends MyLinearLayout {
	public TopicIconTextGridView(Context context) {
		super(context);
	}

	public void loadTopics(String title, int count) {
	}
}
