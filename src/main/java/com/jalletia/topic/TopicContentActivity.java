/*
 * Builds the topic page in code, then reads its content on the background executor. The URL from
 * the launch extras goes through resolveUrl, parseContent turns the page into a Result on that
 * thread, and done() fills the views on the main looper. Subclasses choose the address and the
 * parsing. The save action records the concrete subclass, so the saved list reopens the same page
 * type.
 */
package com.jalletia.topic;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyWebView;
import com.jalletia.util.ToastUtil;

/**
 * A topic's page: the title, time line and body that parseContent finds at the page's URL (read in
 * the background), the body in a MyWebView. Its save action adds the topic to the saved topics.
 */
public abstract class TopicContentActivity extends MyPageActivity {
	TextView title, info;
	MyWebView web;

	public static void launch(Context context, String title, String url, Class<?> cls) {
		Bundle bundle = createBundle(title);
		// The URL is stored under the string of R.string.url as its key, the same key onCreate
		// reads back.
		bundle.putString(AppUtil.getString(R.string.url), url);
		AppUtil.startActivity(context, cls, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		MyLinearLayout layout = new MyLinearLayout(this);
		title = new TextView(this);
		title.setTypeface(Typeface.DEFAULT_BOLD);
		layout.addView(title);
		info = new TextView(this);
		layout.addView(info);
		web = new MyWebView(this);
		// appendView gives the web view all the height left under the title and info lines.
		AppUtil.appendView(layout, web);
		setContentView(layout);
		addAction("收藏", () -> {
			// getClass() is the concrete subclass, which SavedTopicListActivity later restores by
			// its name.
			SavedTopicListActivity.save(this, getPageTitle(), url, getClass());
			ToastUtil.show(this, "已收藏");
		});
		AppUtil.runInBackground(new AppUtil.Task<TopicContent.Result>() {
			@Override
			public TopicContent.Result run() throws Exception {
				// parseContent receives the resolved address and index 0.
				return parseContent(resolveUrl(url), 0);
			}

			@Override
			public void done(TopicContent.Result result, Exception error) {
				if (error != null) {
					// On any failure the title shows the failure text and the body stays empty.
					title.setText("加载失败");
					return;
				}
				title.setText(result.title);
				info.setText(result.info);
				// The info line takes no space when the parser found no time line.
				AppUtil.setGone(info, result.info == null);
				// The unresolved launch URL is the base, so relative links and pictures in the
				// body resolve against the address the page was launched with.
				web.loadDataWithBaseURL(url, result.content, "text/html", "utf-8", null);
			}
		});
	}

	/**
	 * web exists only once onCreate has run, so call this after super.onCreate.
	 */
	public void setUrlFilter(MyWebView.UrlFilter filter) {
		web.setUrlFilter(filter);
	}

	/** The address whose page parseContent reads. */
	public abstract String resolveUrl(String sourceUrl);

	/**
	 * Returns the address unchanged, for subclasses whose resolveUrl needs no rewriting.
	 */
	public String defaultResolveUrl(String sourceUrl) {
		return sourceUrl;
	}

	public abstract TopicContent.Result parseContent(String htmlSource, int indexOfSource) throws Exception;

	public String getDefaultTitle() {
		return getPageTitle();
	}
}
