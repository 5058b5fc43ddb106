/*
 * Routes taps on the entertainment tiles. Every tap builds a MyPageActivity bundle titled with the
 * tile name, then adds data chosen by comparing that title with fixed literals. It then starts the
 * tile's target class.
 */
package com.jalletia.qmcs;

import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.IconGridView;

class JoyTypeClickListener implements IconGridView.OnItemClickListener {
	final JoyTypeActivity activity;

	JoyTypeClickListener(JoyTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(IconGridView.Item data) {
		Bundle bundle = MyPageActivity.createBundle(data.title);
		// Titles are compared with equals, by content. A title that matches no branch sends only
		// the title bundle.
		if (data.title.equals("壁纸")) {
			bundle.putSerializable(AppUtil.getString(R.string.activity_data),
					activity.getWallpaperList());
		} else if (data.title.equals("铃声")) {
			bundle.putSerializable(AppUtil.getString(R.string.activity_data),
					activity.getAudioList());
		} else if (data.title.equals("漫画")) {
			// The comic branch sends an id string and type 1 instead of serialized list data.
			bundle.putString(AppUtil.getString(R.string.id), "漫画");
			bundle.putInt(AppUtil.getString(R.string.type), 1);
		}
		// target is stored untyped on the item, so it is cast back to a Class before launching.
		AppUtil.startActivity(activity, (Class<?>) data.target, bundle);
	}

}
