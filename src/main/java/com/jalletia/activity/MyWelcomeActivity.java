package com.jalletia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.jalletia.util.AppUtil;

import java.util.ArrayList;

/** Shows a welcome view for the show time while its fetchers run, then opens the next page. */
public abstract class MyWelcomeActivity extends Activity {
	long showTime = 2000;

	public void setShowTime(long millis) {
		showTime = millis;
	}

	protected abstract void addFetchers(ArrayList<AppUtil.Fetcher> fetchers);

	public void showWelcome(View view, final Class<?> next) {
		setContentView(view);
		final ArrayList<AppUtil.Fetcher> fetchers = new ArrayList<AppUtil.Fetcher>();
		addFetchers(fetchers);
		final long start = SystemClock.uptimeMillis();
		AppUtil.runInBackground(new AppUtil.Task<Object>() {
			@Override
			public Object run() {
				for (AppUtil.Fetcher fetcher : fetchers)
					fetcher.fetch();
				return null;
			}

			@Override
			public void done(Object result, Exception error) {
				long left = Math.max(0, showTime - (SystemClock.uptimeMillis() - start));
				new Handler(Looper.getMainLooper()).postDelayed(() -> {
					startActivity(new Intent(MyWelcomeActivity.this, next));
					finish();
				}, left);
			}
		});
	}
}
