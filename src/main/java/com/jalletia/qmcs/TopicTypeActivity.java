/*
 * Shows the guides page, with a search bar on top and a TopicGridView of topic shortcuts below it.
 * createItem packs each shortcut's icon and title into an ImageText.Item. It stores the target
 * activity and url in a TopicEntry set as the item's tag, which TopicGridView reads back on click.
 * getDownloadList builds the download page's data only when that shortcut is tapped.
 */
package com.jalletia.qmcs;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmcs.topic.DYSYTopicListActivity;
import com.jalletia.qmcs.topic.DYSYYXKFListActivity;
import com.jalletia.qmcs.topic.MFTopicListActivity;
import com.jalletia.qmcs.topic.SSJJTopicListActivity;
import com.jalletia.qmcs.topic.TXTopicListActivity;
import com.jalletia.qmcs.topic.TopicIconTextGridViewActivity;
import com.jalletia.qmcs.topic.YXGTopicListActivity;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.RWTTopicSearchGridActivity;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class TopicTypeActivity extends MyMainSubActvity {
	
	/**
	 * Click data for one grid item: target is the activity to start, and url is forwarded to it
	 * under the url key and may be null.
	 */
	class TopicEntry{
		String url;
		Class<?> target;
	}
	
	/**
	 * Returns a new DownloadInfo on each call, listing four sources for the game, one for each
	 * SourceType value used, each with its page address.
	 */
	AppDownloadList.DownloadInfo getDownloadList(){
		AppDownloadList.DownloadInfo list = new AppDownloadList.DownloadInfo("全民超神");
		list.addSource(AppDownloadList.AppDownloadData.SourceType.YINGYONGBAO, "http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.tmgp.gods");
		list.addSource(AppDownloadList.AppDownloadData.SourceType.BAIDU, "http://shouji.baidu.com/game/item?docid=7930565&from=&f=search_app_%E5%85%A8%E6%B0%91%E8%B6%85%E7%A5%9E%40list_1_title%401%40header_all_input");
		list.addSource(AppDownloadList.AppDownloadData.SourceType.QH360, "http://zhushou.360.cn/detail/index/soft_id/3070093?recrefer=SE_D_%E5%85%A8%E6%B0%91%E8%B6%85%E7%A5%9E");
		list.addSource(AppDownloadList.AppDownloadData.SourceType.XIAOMI, "http://app.mi.com/detail/108049?ref=search");
		return list;
	}

	/**
	 * The TopicEntry is carried in data.tag, and TopicGridView casts tag back to TopicEntry, so
	 * every grid item must come from this method.
	 */
	ImageText.Item createItem(int iconRes, String text, Class<?> target, String url){
		TopicEntry e = new TopicEntry();
		e.url = url;
		e.target = target;
		
		ImageText.Item data = new ImageText.Item();
		data.icon = iconRes;
		data.title = text;
		data.tag = e;
		return data;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ArrayList<ImageText.Item> datas = new ArrayList<ImageText.Item>();
		datas.add(createItem(R.drawable.fengbaotianshi, "大神心得", MFTopicListActivity.class, "http://qmcs.mofang.com/list_15356_1.html"));
		datas.add(createItem(R.drawable.zhongshenzhiwang, "最新资讯", DYSYTopicListActivity.class, "http://www.diyiyou.com/chaoshen/xinde/"));
		datas.add(createItem(R.drawable.gongfuzhishen, "闯关模式", YXGTopicListActivity.class, "http://online.gamedog.cn/detail/234297/chuangguan.html"));
		// Here the url slot holds a title string rather than a web address, and TopicGridView
		// still forwards it unchanged under the url key.
		datas.add(createItem(R.drawable.yumianjianmo, "挑战模式", TopicIconTextGridViewActivity.class, "挑战模式"));
		datas.add(createItem(R.drawable.jiguangnushen, "公告", TXTopicListActivity.class, "http://moba.qq.com/webplat/info/news_version3/15332/15685/15686/15688/m11789/list_1.shtml"));
		datas.add(createItem(R.drawable.linghugongzhu, "活动", TXTopicListActivity.class, "http://moba.qq.com/webplat/info/news_version3/15332/15685/15686/15965/m11789/list_1.shtml"));
		datas.add(createItem(R.drawable.shengzhanshen, "新手问答", DYSYTopicListActivity.class, "http://www.diyiyou.com/chaoshen/wenda/"));
		datas.add(createItem(R.drawable.jinglingnushen, "周免英雄", SSJJTopicListActivity.class, "http://news.4399.com/gonglue/qmcs/zhoumian/"));
		// The last three entries have no url. The download page gets its data from
		// getDownloadList, and the saved topics page opens through its own open method.
		datas.add(createItem(R.drawable.haihuang, "新服新区", DYSYYXKFListActivity.class, null));
		datas.add(createItem(R.drawable.heimofazhishen, "游戏下载", AppDownloadListActivity.class, null));
		datas.add(createItem(R.drawable.xiaoaishen, "我的收藏", SavedTopicListActivity.class, null));
		
		TopicGridView grid = new TopicGridView(this, this);
		grid.setGridItems(datas, 3);
		
		// The search bar has its own title, base site address and result activity, separate from
		// the grid items.
		MyEditText.SearchBar topSearch = TopicSearchActivity.createSearchBar(this, "攻略搜索", "http://moba.appgame.com/", RWTTopicSearchGridActivity.class);
		MyLinearLayout layout = new MyLinearLayout(this);
		// The search bar is added first, so it comes before the grid in the layout.
		layout.addView(topSearch, MyLinearLayout.LayoutParams.MATCH_PARENT, MyLinearLayout.LayoutParams.WRAP_CONTENT);
		AppUtil.appendView(layout, grid);
		setBodyLayout(layout);
	}

}
