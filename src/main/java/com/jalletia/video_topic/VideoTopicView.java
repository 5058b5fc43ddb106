/*
 * Wraps a single search bar; once setGameName has set it up, a submitted keyword starts
 * SKVideoTopicListActivity on a search for the game name and the keyword together.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;

/** The game's video search box: a keyword lists the videos found for the game name, a full-width space and the keyword. */
public class VideoTopicView extends MyLinearLayout {
	final MyEditText.SearchBar bar;

	public VideoTopicView(Context context) {
		super(context);
		bar = new MyEditText.SearchBar(context);
		addView(bar);
	}

	public void setGameName(final String name) {
		bar.setup("视频搜索", keyword -> {
			Bundle bundle = MyPageActivity.createBundle(keyword);
			bundle.putString(AppUtil.getString(R.string.url), SKVideoTopicListActivity.UrlBuilder.searchUrl(name + "\u3000" + keyword));
			AppUtil.startActivity(getContext(), SKVideoTopicListActivity.class, bundle);
		});
	}
}
