/*
 * Loads the latest video topics for the game each time its tab becomes selected, and ignores
 * deselection. The tab view must be the TopicListView that VideoTypeActivity registered with this
 * listener, or the cast throws ClassCastException.
 */
package com.jalletia.qmcs;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTopicListActivity;

class VideoTabListener implements MyTabHost.OnTabChangeListener {
	final VideoTypeActivity activity;
	
	VideoTabListener(VideoTypeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onTabChanged(View view, int pos, boolean selected) {
		if(!selected) return;
		
		SKVideoTopicListActivity.TopicListView topicList = (SKVideoTopicListActivity.TopicListView)view;
		if(selected){
			topicList.loadTopics("全民超神");
		}
		
	}

}
