package com.jalletia.community;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.AppUtil;

/**
 * The community: the feed of a topic, newest first, with a post action, and the seek-partner
 * action when its bundle carries one.
 */
public class MyCommunityMainSubActivity extends MyPageActivity {
	static final String SEEK_PARTNER = "seek_partner";

	/** The topic goes under R.string.id; FETCH, the one type, is that topic's feed. */
	public static Bundle createCommunityBundle(String title, MyCommunityFeedListLoader.FeedFindType type, String topic) {
		Bundle bundle = createBundle(title);
		bundle.putString(AppUtil.getString(R.string.id), topic);
		return bundle;
	}

	/**
	 * The page gets the action title, which opens the profile list of config. The app gives no
	 * icon and no target: the action shows its title and opens SeekPartnerListActivity.
	 */
	public static void addSeekPartnerAction(Bundle bundle, Integer iconRes, Class<?> target, String title,
			SeekPartnerListActivity.Config config) {
		Bundle seek = createBundle(title);
		seek.putSerializable(AppUtil.getString(R.string.activity_data), config);
		bundle.putBundle(SEEK_PARTNER, seek);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyCommunityFeedListLoader feed = new MyCommunityFeedListLoader(this);
		feed.load(getIntent().getStringExtra(AppUtil.getString(R.string.id)), false);
		setContentView(feed);
		addAction("发表", () -> {
			EditText edit = new EditText(this);
			new AlertDialog.Builder(this).setTitle("发表").setView(edit)
					.setPositiveButton("发表", (d, which) -> feed.post(edit.getText().toString()))
					.setNegativeButton("取消", null).show();
		});
		Bundle seek = getIntent().getBundleExtra(SEEK_PARTNER);
		if (seek != null)
			addAction(seek.getString(TITLE), () -> AppUtil.startActivity(this, SeekPartnerListActivity.class, seek));
	}
}
