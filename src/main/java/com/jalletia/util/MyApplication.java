/*
 * Runs at process start and gives the application context to AppUtil and MyDBManager before any
 * page needs them.
 */
package com.jalletia.util;

import android.app.Application;

/** Hands the application context to the shared helpers and the database. */
public class MyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppUtil.init(this);
		MyDBManager.init(this);
	}
}
