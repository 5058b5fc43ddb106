package com.jalletia.chat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;

/**
 * A chat room (ChatManager.Room): its name is the page title, its key under R.string.id. Its
 * messages, oldest first, over a box and a button that sends one.
 */
public class ChatActivity extends MyPageActivity {
	public static Bundle createChatBundle(String title) {
		return createBundle(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyCommunityFeedListLoader messages = new MyCommunityFeedListLoader(this);
		messages.load(getIntent().getStringExtra(AppUtil.getString(R.string.id)), true);
		EditText edit = new MyEditText(this);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(v -> {
			messages.post(edit.getText().toString());
			edit.setText("");
		});
		LinearLayout bar = new LinearLayout(this);
		bar.addView(edit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(send);
		LinearLayout page = new MyLinearLayout(this);
		AppUtil.appendView(page, messages);
		page.addView(bar);
		setContentView(page);
	}
}
