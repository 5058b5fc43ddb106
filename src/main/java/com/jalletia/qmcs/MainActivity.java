/*
 * Builds the app's main tab bar. The first five tabs open plain sub-activities. A community tab
 * and a chat tab then get launch bundles prepared here. setupMainTabs receives all seven tabs in
 * the order they were added.
 */
package com.jalletia.qmcs;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MainTabs;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.activity.TabStyles;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.AppUtil;

public class MainActivity extends MyMainTabActivity {
	
	/**
	 * Android creates activities through a public no-argument constructor, so the tab style is
	 * fixed here instead of being passed in.
	 */
	public MainActivity(){
		super(new TabStyles.DefaultStyle());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MainTabs.TabList data = new MainTabs.TabList();
		data.addTab(false, "图鉴", GameDataActivity.class);
		data.addTab(false, "阵容", DiyCombineTypeActivity.class);
		data.addTab(false, "攻略", TopicTypeActivity.class);
		data.addTab(true, "视频", VideoTypeActivity.class);
		data.addTab(true, "娱乐", JoyTypeActivity.class);
		
		SeekPartnerListActivity.Config seekPartnerData = new SeekPartnerListActivity.Config("qmcs_sq");
		// The fields and title fill a SeekPartnerListActivity.Config, which addSeekPartnerAction
		// attaches to the community bundle before that bundle goes into the tab list.
		seekPartnerData.fields.addField("ID", true, true);
		seekPartnerData.fields.addField("区服", true, false);
		seekPartnerData.fields.addSimpleField("常用英雄", false);
		seekPartnerData.fields.addSimpleField("我想说", false);
		seekPartnerData.title = "玩家资料创建";
		
		Bundle communityBundle = MyCommunityMainSubActivity.createCommunityBundle("社区", MyCommunityFeedListLoader.FeedFindType.FETCH, "qmcs");
		MyCommunityMainSubActivity.addSeekPartnerAction(communityBundle, null, null, "加好友", seekPartnerData);
		data.addTabWithBundle(true, "社区", MyCommunityMainSubActivity.class, communityBundle);
		
		Bundle bundle = ChatActivity.createChatBundle("交流");
		// The chat tab's bundle carries a fixed identifier string under the id string resource
		// key.
		bundle.putString(AppUtil.getString(R.string.id), "全民超神_shuiqu");
		data.addTabWithBundle(false, "水区", ChatActivity.class, bundle);
		
		setupMainTabs(data);
	}

}
