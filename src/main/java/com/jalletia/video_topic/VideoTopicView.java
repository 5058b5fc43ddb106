package com.jalletia.video_topic;

import android.content.Context;

import com.jalletia.util.MyLinearLayout;

public class VideoTopicView extends MyLinearLayout {
	public VideoTopicView(Context context) {
		super(context);
	}

	public void setGameName(String name) {
	}
}
