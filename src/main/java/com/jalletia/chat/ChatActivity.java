package com.jalletia.chat;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;

public class ChatActivity extends MyPageActivity {
	public static Bundle createChatBundle(String title) {
		return createBundle(title);
	}
}
