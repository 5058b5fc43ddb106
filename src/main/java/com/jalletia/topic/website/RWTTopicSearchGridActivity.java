/*
 * Reads the site URL from the extras and the keyword from the page title, both set by
 * TopicSearchActivity's search bar, and shows a SearchView for them.
 */
package com.jalletia.topic.website;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.util.AppUtil;

/** The guide site's search results for the keyword the page is titled with. */
public class RWTTopicSearchGridActivity extends MyPageActivity {
	/** The search results on the site set first for the keyword set next, in three columns. */
	public static class SearchView extends TopicIconTextGridView {
		public SearchView(android.content.Context context) {
			super(context);
		}

		public void setSiteUrl(String url) {
			siteUrl = url;
		}

		public void setKeyword(String keyword) {
			// 3 goes to loadTopics as the column count.
			loadTopics(keyword, 3);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SearchView view = new SearchView(this);
		// The site is set before the keyword, the order SearchView's class comment calls for.
		view.setSiteUrl(getIntent().getStringExtra(AppUtil.getString(R.string.url)));
		view.setKeyword(getPageTitle());
		setContentView(view);
	}
}
