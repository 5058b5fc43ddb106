/*
 * Reads a URL from the intent extra under the url string resource key. It passes that URL to
 * TopicIconTextGridView.loadTopics together with the count 3, then shows the grid.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.grid_view.TopicIconTextGridView;
import com.jalletia.util.AppUtil;

public class TopicIconTextGridViewActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
		TopicIconTextGridView list = new TopicIconTextGridView(this);
		list.loadTopics(url, search_children_cnt);
		setContentView(list);
	}
	
	/**
	 * Count given to loadTopics as its second argument.
	 */
	private static final int search_children_cnt = 3;

}
