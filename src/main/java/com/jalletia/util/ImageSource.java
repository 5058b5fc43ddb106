/*
 * A serializable list of wallpaper pictures, each a {thumbUrl, url} pair, plus the path under
 * which WallpaperGridActivity keeps fetched pictures.
 */
package com.jalletia.util;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSource {
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String path;
		public final ArrayList<String[]> images = new ArrayList<String[]>();

		public Data(String path) {
			this.path = path;
		}

		public void addImage(String thumbUrl, String url) {
			images.add(new String[] {thumbUrl, url});
		}
	}
}
