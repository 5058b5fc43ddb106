/*
 * Builds a table list view bound to this activity, loads it from one fixed URL and shows it as the
 * content view.
 */
package com.jalletia.qmcs.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;

public class DYSYYXKFListActivity extends MyPageActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		DYSYYXKFListView lv = new DYSYYXKFListView(this, this);
		lv.load("http://www.diyiyou.com/chaoshen/xinde/");
		setContentView(lv);
	}

}
