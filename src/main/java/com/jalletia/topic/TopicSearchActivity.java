package com.jalletia.topic;

import android.content.Context;

import com.jalletia.util.MyEditText;

public class TopicSearchActivity {
	public static MyEditText.SearchBar createSearchBar(Context context, String hint, String siteUrl, Class<?> target) {
		return new MyEditText.SearchBar(context);
	}
}
