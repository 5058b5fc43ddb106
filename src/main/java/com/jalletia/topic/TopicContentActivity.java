package com.jalletia.topic;

import android.content.Context;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyWebView;

public abstract class TopicContentActivity extends MyPageActivity {
	public static void launch(Context context, String title, String url, Class<?> cls) {
	}

	public void setUrlFilter(MyWebView.UrlFilter filter) {
	}

	public abstract String resolveUrl(String sourceUrl);

	public String defaultResolveUrl(String sourceUrl) {
		return sourceUrl;
	}

	public abstract TopicContent.Result parseContent(String htmlSource, int indexOfSource) throws Exception;

	public String getDefaultTitle() {
		return getPageTitle();
	}
}
