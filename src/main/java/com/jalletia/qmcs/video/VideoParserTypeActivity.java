package com.jalletia.qmcs.video;

import android.content.Context;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.VideoSource;

import java.util.List;

public class VideoParserTypeActivity extends MyPageActivity {
	public static class TypeView extends MyLinearLayout {
		public TypeView(Context context) {
			super(context);
		}

		public void setVideoTypes(List<VideoSource.Playlist> playlists) {
		}
	}
}
