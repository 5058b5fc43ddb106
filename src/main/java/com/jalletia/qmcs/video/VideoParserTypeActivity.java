package com.jalletia.qmcs.video;

import android.content.Context;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.SudokuView;
import com.jalletia.util.VideoSource;
import com.jalletia.video_topic.SKVideoTopicListActivity;

import java.util.ArrayList;
import java.util.List;

/** A playlist's videos, read from its page (under R.string.url) as a video list. */
public class VideoParserTypeActivity extends MyPageActivity {
	/** The playlists, each its icon over its name; a tap opens its videos. */
	public static class TypeView extends MyLinearLayout {
		public TypeView(Context context) {
			super(context);
		}

		public void setVideoTypes(List<VideoSource.Playlist> playlists) {
			ArrayList<ImageText.Item> items = new ArrayList<ImageText.Item>();
			for (VideoSource.Playlist playlist : playlists)
				items.add(new ImageText.Item(playlist.name, playlist.icon, playlist.url));
			SudokuView grid = new SudokuView(getContext()) {
				@Override
				public void onItemClick(ImageText.Item data) {
					Bundle bundle = createBundle(data.title);
					bundle.putString(AppUtil.getString(R.string.url), (String) data.tag);
					AppUtil.startActivity(getContext(), VideoParserTypeActivity.class, bundle);
				}
			};
			grid.setGridItems(items, 4);
			addView(grid);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SKVideoTopicListActivity.TopicListView.show(this);
	}
}
