/*
 * Plain data for video lists. A Playlist is a serializable name, icon resource and URL, and a
 * Group collects playlists through addPlaylist in insertion order.
 */
package com.jalletia.util;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoSource {
	public static class Playlist implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public int icon;
		public String url;
	}

	public static class Group {
		public ArrayList<Playlist> items = new ArrayList<Playlist>();

		public void addPlaylist(String name, int icon, String url) {
			Playlist playlist = new Playlist();
			playlist.name = name;
			playlist.icon = icon;
			playlist.url = url;
			items.add(playlist);
		}
	}
}
