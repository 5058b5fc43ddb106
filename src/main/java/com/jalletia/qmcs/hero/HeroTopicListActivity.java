/*
 * Guide tab that shows a topic search on a fixed site, keyed by the hero's nickname, as the whole
 * content view.
 */
package com.jalletia.qmcs.hero;

import android.content.Intent;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageTabSubActiity;
import com.jalletia.topic.website.RWTTopicSearchGridActivity;
import com.jalletia.util.AppUtil;

public class HeroTopicListActivity extends MyPageTabSubActiity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		HeroAboutActivity.HeroData heroData = (HeroAboutActivity.HeroData) intent
				.getSerializableExtra(AppUtil.getString(R.string.activity_data));

		RWTTopicSearchGridActivity.SearchView searchView = new RWTTopicSearchGridActivity.SearchView(this);
		searchView.setSiteUrl("http://moba.appgame.com");
		// The nickname, not the name, is the search keyword.
		searchView.setKeyword(heroData.nickname);
		setContentView(searchView);
	}

}
