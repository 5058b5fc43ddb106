/*
 * Shows the same video list inside a tab by passing itself to
 * SKVideoTopicListActivity.TopicListView.show, so its starting intent must carry the address under
 * the R.string.url text.
 */
package com.jalletia.video_topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageTabSubActiity;

/** The hero page's 视频 tab: the videos of the search URL it is given under R.string.url. */
public class SKVideoTopicListTabActivity extends MyPageTabSubActiity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SKVideoTopicListActivity.TopicListView.show(this);
	}
}
