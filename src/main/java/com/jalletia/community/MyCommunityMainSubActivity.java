package com.jalletia.community;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.diy.SeekPartnerListActivity;

public class MyCommunityMainSubActivity extends MyPageActivity {
	public static Bundle createCommunityBundle(String title, MyCommunityFeedListLoader.FeedFindType type, String topic) {
		return createBundle(title);
	}

	public static void addSeekPartnerAction(Bundle bundle, Integer iconRes, Class<?> target, String title,
			SeekPartnerListActivity.Config config) {
	}
}
