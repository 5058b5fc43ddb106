/*
 * Reads the start URL from the intent extras under the url string resource key, then loads an
 * MFTopicListView with it and shows it. An intent without extras makes getExtras() return null,
 * and the lookup throws.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;

public class MFTopicListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String url = getIntent().getExtras().getString(AppUtil.getString(R.string.url));
		MFTopicListView list = new MFTopicListView(this);
		list.load(url);
		setContentView(list);
	}
}
