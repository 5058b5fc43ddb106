/*
 * Shows the video section as a MyTabHost holding a topic header view and two tabs. The first tab
 * is a latest-videos list that VideoTabListener loads when it is selected; the second is a grid of
 * playlists. setTabs runs only after both tabs are in the list, starting on index 0.
 */
package com.jalletia.qmcs;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.qmcs.video.VideoParserTypeActivity;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;
import com.jalletia.util.VideoSource;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.VideoTopicView;

public class VideoTypeActivity extends MyMainSubActvity {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        VideoTopicView topicView = new VideoTopicView(this);
        // The same game name is passed to loadTopics by VideoTabListener.
        topicView.setGameName("全民超神");
        
        MyTabHost mTabHost = new MyTabHost(this);
        // The header is inserted at child index 1 of the host, at full width and wrapped height.
        mTabHost.addView(topicView, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        
        MyTabHost.TabList datas = new MyTabHost.TabList();
        datas.addTab(true, "最新视频", new SKVideoTopicListActivity.TopicListView(this), new VideoTabListener(this));
        
        VideoSource.Group data = new VideoSource.Group();
        // Every playlist uses the library R's login drawable as its icon, not a drawable from the
        // app's own resources.
        data.addPlaylist("解说甲", R.drawable.login, "http://www.youku.com/playlist_show/id_26051356.html");
        data.addPlaylist("解说乙", R.drawable.login, "http://www.youku.com/playlist_show/id_26124283.html");
        data.addPlaylist("解说丙", R.drawable.login, "http://www.youku.com/playlist_show/id_26014693.html");
        data.addPlaylist("解说丁", R.drawable.login, "http://www.youku.com/playlist_show/id_26061398.html");
        VideoParserTypeActivity.TypeView typeView = new VideoParserTypeActivity.TypeView(this);
        // data.items holds the four playlists added above.
        typeView.setVideoTypes(data.items);
        datas.addTab(false, "专题视频", typeView, null);
        mTabHost.setTabs(datas, 0);
        
        setContentView(mTabHost);
        setTabLayout(true);
    }
}
