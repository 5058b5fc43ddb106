package com.jalletia.util;

import com.jalletia.activity.MyPageActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class MyAudioListActivity extends MyPageActivity {
	public static class AudioList implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String path;
		public final ArrayList<String[]> audios = new ArrayList<String[]>();

		public AudioList(String path) {
			this.path = path;
		}

		public AudioList addAudio(String name, String url) {
			audios.add(new String[] {name, url});
			return this;
		}
	}
}
