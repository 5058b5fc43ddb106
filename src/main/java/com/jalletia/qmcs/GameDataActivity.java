/*
 * Shows the game data screen as a MyTabHost with two tabs, a HeroTypeView and an
 * EquipmentSearchView. Both views are built up front with no tab change listener, and index 0 is
 * selected first. The host is installed with setContentView instead of setBody.
 */
package com.jalletia.qmcs;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmcs.game_data.EquipmentSearchView;
import com.jalletia.qmcs.hero.HeroTypeView;
import com.jalletia.util.MyTabHost;

public class GameDataActivity extends MyMainSubActvity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyTabHost.TabList datas = new MyTabHost.TabList();
		datas.addTab(false, "英雄", new HeroTypeView(this), null);
		datas.addTab(false, "装备",
				new EquipmentSearchView(this), null);

		MyTabHost mTabHost = new MyTabHost(this);
		mTabHost.setTabs(datas, 0);
		setContentView(mTabHost);
		setTabLayout(true);
	}	
}
