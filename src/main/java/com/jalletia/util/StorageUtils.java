/*
 * Gives the path of the app's private internal files directory.
 */
package com.jalletia.util;

import android.content.Context;

public class StorageUtils {
	public static String getAppDir(Context context) {
		return context.getFilesDir().getPath();
	}
}
