package com.jalletia.video_topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;

public class SKVideoTopicListActivity extends MyPageActivity {
	public static class UrlBuilder {
		public static String searchUrl(String keyword) {
			return keyword;
		}
	}

	public static class TopicListView extends com.jalletia.topic.TopicListView {
		public TopicListView(Context context) {
			super(context);
		}

		public void loadTopics(String keyword) {
		}

		@Override
		public Object parsePage(String parseSource, int indexOfSource) {
			return null;
		}

		@Override
		public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		}
	}
}
