package com.jalletia.community;

import android.content.Context;

import com.jalletia.cloud.CloudStore;

public class CommunityUtil {
	public static CloudStore.User getUser(Context context) {
		return null;
	}
}
