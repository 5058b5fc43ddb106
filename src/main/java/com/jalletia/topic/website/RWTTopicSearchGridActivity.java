package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyLinearLayout;

public class RWTTopicSearchGridActivity extends MyPageActivity {
	public static class SearchView extends MyLinearLayout {
		public SearchView(Context context) {
			super(context);
		}

		public void setSiteUrl(String url) {
		}

		public void setKeyword(String keyword) {
		}
	}
}
