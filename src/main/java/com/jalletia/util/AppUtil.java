/*
 * Static helpers that rely on init() having stored the application context, since resource
 * lookups, inflation and startActivity's overloads all use it. runInBackground runs tasks on a
 * two-thread pool and always posts done() to the main looper, with either the result or the caught
 * exception. startActivity chooses between a start for a result and a new-task start according to
 * the kind of context it is given.
 */
package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared helpers: resources of the application context, starting pages, and the one
 * small executor whose results come back on the main looper.
 */
public class AppUtil {
	static Context context;
	static final Random random = new Random();
	/**
	 * At most two tasks run at once; others wait in the queue, so a long task delays the rest.
	 */
	static final ExecutorService executor = Executors.newFixedThreadPool(2);
	static final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** Work done while the welcome screen shows. */
	public interface Fetcher {
		void fetch();
	}

	/** One column (name) and the value it is filtered on. */
	public static class NameValue {
		public String name;
		public String value;

		public NameValue(String name, String value) {
			this.name = name;
			this.value = value;
		}
	}

	/** Work run in the background whose result is handed to done() on the main looper. */
	public interface Task<T> {
		/**
		 * Runs on a pool thread, where views must not be touched.
		 */
		T run() throws Exception;

		/**
		 * Runs on the main looper, with either a result and a null error, or a null result and the
		 * exception.
		 */
		void done(T result, Exception error);
	}

	public static void init(Context appContext) {
		context = appContext;
	}

	public static Context getContext() {
		return context;
	}

	public static <T> void runInBackground(final Task<T> task) {
		executor.execute(() -> {
			T result = null;
			Exception error = null;
			try {
				result = task.run();
			} catch (Exception e) {
				// Only an Exception is caught here; when one is, the result stays null.
				error = e;
				logError("background task", e);
			}
			final T r = result;
			final Exception err = error;
			// Posting keeps done() on the main thread, where views may be changed.
			mainHandler.post(() -> task.done(r, err));
		});
	}

	public static String getString(int id) {
		return context.getString(id);
	}

	public static int getDimen(int id) {
		return context.getResources().getDimensionPixelSize(id);
	}

	public static int getColor(int id) {
		// A null theme returns the color as defined, without theme attributes.
		return context.getResources().getColor(id, null);
	}

	public static View inflate(int layout) {
		return LayoutInflater.from(context).inflate(layout, null);
	}

	public static void startActivity(Context ctx, Class<?> cls, Bundle bundle) {
		startActivity(ctx, cls, bundle, 0);
	}

	/** From an Activity the page is started for a result, so the caller hears back from it. */
	public static void startActivity(Context ctx, Class<?> cls, Bundle bundle, int flags) {
		Intent intent = new Intent(ctx, cls);
		if (bundle != null)
			intent.putExtras(bundle);
		intent.addFlags(flags);
		// An Activity starts the page for a result, with request code 0. Any other context needs
		// FLAG_ACTIVITY_NEW_TASK, which Android requires for starting an activity outside an
		// activity.
		if (ctx instanceof Activity) {
			((Activity) ctx).startActivityForResult(intent, 0);
		} else {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(intent);
		}
	}

	public static void setGone(View view, boolean gone) {
		view.setVisibility(gone ? View.GONE : View.VISIBLE);
	}

	public static void logError(String message, Throwable e) {
		Log.e("qmcs", message, e);
	}

	/** A number from min to max, both included; min when max is below it. */
	public static int randomInt(int min, int max) {
		// Example: randomInt(3, 5) draws nextInt(3), which gives 0 to 2, and returns 3 to 5. The
		// span max - min + 1 must fit in an int.
		if (max < min)
			return min;
		return min + random.nextInt(max - min + 1);
	}

	/** Adds child below what the layout holds, taking the height that is left. */
	public static void appendView(ViewGroup layout, View child) {
		// Height 0 with weight 1 in a LinearLayout gives the child the space the other children
		// leave.
		layout.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
	}
}
