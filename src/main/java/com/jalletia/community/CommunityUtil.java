package com.jalletia.community;

import android.content.Context;

import com.jalletia.cloud.CloudStore;

/** The community's signed-in user: the cloud stand-in's local user. */
public class CommunityUtil {
	public static CloudStore.User getUser(Context context) {
		return CloudStore.getLocalUser(context);
	}
}
