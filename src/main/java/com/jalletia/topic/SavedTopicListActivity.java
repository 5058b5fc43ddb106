/*
 * Keeps a most-recent-first list of saved topics in a private preferences file and shows their
 * titles. save() rewrites the whole JSON string on every call, while onCreate reads it only once,
 * so a save made while this page is open shows only when the page is opened again. Each entry's
 * third element is a class name that Class.forName turns back into the content page that saved it.
 */
package com.jalletia.topic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * 我的收藏: the saved topics, newest first, kept in the app's preferences as a JSON list of
 * [title, url, content page class]. A tap opens the topic again in its content page.
 */
public class SavedTopicListActivity extends MyPageActivity {
	public static void open(Context context) {
		AppUtil.startActivity(context, SavedTopicListActivity.class, createBundle("我的收藏"));
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("saved_topics", MODE_PRIVATE);
	}

	static JSONArray list(Context context) {
		try {
			// A missing list reads as "[]", so the first open shows an empty list; stored text
			// that isn't a JSON array ends in IllegalStateException.
			return new JSONArray(prefs(context).getString("list", "[]"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Puts the topic first; an earlier save of the same URL is dropped. */
	static void save(Context context, String title, String url, Class<?> cls) {
		JSONArray old = list(context), list = new JSONArray();
		// Example: with [[A, u1, X], [B, u2, X]] stored, saving C at u2 gives [[C, u2, X], [A, u1,
		// X]]: the new entry goes in first, and the loop copies each old entry whose URL differs.
		list.put(new JSONArray().put(title).put(url).put(cls.getName()));
		for (int i = 0; i < old.length(); i++)
			if (!url.equals(old.optJSONArray(i).optString(1)))
				list.put(old.opt(i));
		// apply() writes to disk asynchronously, but list() in the same process already sees the
		// new value.
		prefs(context).edit().putString("list", list.toString()).apply();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The click listener captures this same array, so a tapped position matches the title
		// built from it.
		final JSONArray saved = list(this);
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < saved.length(); i++)
			titles.add(saved.optJSONArray(i).optString(0));
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener((parent, view, position, id) -> {
			JSONArray topic = saved.optJSONArray(position);
			try {
				// Title, URL and class come back from indices 0, 1 and 2, as save wrote them; a
				// stored class name that no longer loads throws IllegalStateException.
				TopicContentActivity.launch(this, topic.optString(0), topic.optString(1), Class.forName(topic.optString(2)));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
		setContentView(list);
	}
}
