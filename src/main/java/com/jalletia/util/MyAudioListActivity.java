/*
 * A page that lists an AudioList's track names. A tap hands that track's URL and the list's path
 * to FileLoader, whose callback plays the resulting file. Only one MediaPlayer at a time lives in
 * player.
 */
package com.jalletia.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.activity.MyPageActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Tracks (AudioList under R.string.activity_data) by name; a tapped one is fetched into the list's
 * path once, then played.
 */
public class MyAudioListActivity extends MyPageActivity {
	public static class AudioList implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String path;
		/**
		 * Each entry is {name, url}: the list shows index 0, and a tap loads index 1.
		 */
		public final ArrayList<String[]> audios = new ArrayList<String[]>();

		public AudioList(String path) {
			this.path = path;
		}

		public AudioList addAudio(String name, String url) {
			audios.add(new String[] {name, url});
			return this;
		}
	}

	MediaPlayer player;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final AudioList data = (AudioList) getIntent().getSerializableExtra(AppUtil.getString(R.string.activity_data));
		ArrayList<String> names = new ArrayList<String>();
		for (String[] audio : data.audios)
			names.add(audio[0]);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		// The list position is an index into audios, because names was built from audios in the
		// same order.
		list.setOnItemClickListener((parent, view, position, id) -> FileLoader.load(data.audios.get(position)[1], data.path, this::play));
		setContentView(list);
	}

	void play(File file) {
		// The previous track is released before the next one is made, so taps never leave two
		// players holding resources.
		if (player != null)
			player.release();
		// A null file, or a file MediaPlayer.create cannot open, leaves player null and shows a
		// failure toast.
		player = file == null ? null : MediaPlayer.create(this, Uri.fromFile(file));
		if (player == null)
			ToastUtil.show(this, "播放失败");
		else
			player.start();
	}

	@Override
	protected void onDestroy() {
		if (player != null)
			player.release();
		super.onDestroy();
	}
}
