/*
 * Puts a URL's picture on an ImageView. A bitmap already in the static cache is shown at once.
 * Otherwise it is decoded from the URL's stream in the background, cached, and shown if the view
 * still wants it.
 */
package com.jalletia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/** Shows pictures from URLs: fetched in the background, kept once fetched. */
public class ImageLoader {
	static final HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();

	public static void load(final ImageView view, final String url) {
		// The tag marks the URL this view last asked for, so a slower earlier fetch never
		// overwrites a newer picture.
		view.setTag(url);
		Bitmap cached = cache.get(url);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		AppUtil.runInBackground(new AppUtil.Task<Bitmap>() {
			@Override
			public Bitmap run() throws Exception {
				try (InputStream in = new URL(url).openStream()) {
					return BitmapFactory.decodeStream(in);
				}
			}

			@Override
			public void done(Bitmap bitmap, Exception error) {
				// A null bitmap caches nothing, so the next load of this URL fetches again.
				if (bitmap == null)
					return;
				cache.put(url, bitmap);
				if (url.equals(view.getTag()))
					view.setImageBitmap(bitmap);
			}
		});
	}
}
