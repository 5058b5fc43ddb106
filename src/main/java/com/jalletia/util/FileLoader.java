/*
 * Runs each fetch as an AppUtil task and reports to the callback on the main looper, with null
 * when the fetch threw.
 */
package com.jalletia.util;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Fetches a URL's file into a folder once, in the background (kept under the URL's file name); a
 * fetch of a file already under way is waited for.
 */
public class FileLoader {
	/** Gets the file, or null if it couldn't be fetched. */
	public interface Callback {
		void done(File file);
	}

	public static void load(final String url, String dir, final Callback callback) {
		// The file name is whatever follows the last '/': a URL ending in /img/a.png is saved as
		// a.png, so two URLs that end alike share one file.
		final File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
		AppUtil.runInBackground(new AppUtil.Task<File>() {
			@Override
			public File run() throws Exception {
				// intern() makes equal paths the same lock object, so concurrent loads of one file
				// run one at a time, and later ones find it already present.
				synchronized (file.getAbsolutePath().intern()) {
					if (file.exists())
						return file;
					// A part file, so that a broken fetch isn't taken for the file.
					File part = new File(dir, file.getName() + ".part");
					part.getParentFile().mkdirs();
					try (InputStream in = new URL(url).openStream()) {
						Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
					}
					// The part file takes the final name only after the whole copy has succeeded.
					Files.move(part.toPath(), file.toPath());
					return file;
				}
			}

			@Override
			public void done(File result, Exception error) {
				callback.done(result);
			}
		});
	}
}
