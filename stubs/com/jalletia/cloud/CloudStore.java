package com.jalletia.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Stand-in for the comment, community, chat and book cloud and its user sign-in, which can't be
 * had here. It keeps the JSON entries of each key in a file on the device, newest first, and a
 * local user in place of a signed-in one.
 */
public class CloudStore {
	public static class User {
		public final String id;
		public final String name;

		public User(String id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	/** The device's own user, made on first use. */
	public static User getLocalUser(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("cloud_user", Context.MODE_PRIVATE);
		String id = prefs.getString("id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("id", id).putString("name", "玩家" + id.substring(0, 4)).apply();
		}
		return new User(id, prefs.getString("name", "玩家" + id.substring(0, 4)));
	}

	static File file(Context context, String key) throws IOException {
		File dir = new File(context.getFilesDir(), "cloud");
		dir.mkdirs();
		return new File(dir, URLEncoder.encode(key, "UTF-8") + ".json");
	}

	/** The entries of key, newest first. Each is {"user", "uid", "time", "data"}. */
	public static synchronized ArrayList<JSONObject> list(Context context, String key) {
		ArrayList<JSONObject> entries = new ArrayList<JSONObject>();
		try {
			File file = file(context, key);
			if (file.exists()) {
				JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
				for (int i = 0; i < array.length(); i++)
					entries.add(array.getJSONObject(i));
			}
		} catch (IOException | JSONException e) {
			throw new IllegalStateException(key, e);
		}
		return entries;
	}

	/** Stores data under key as the newest entry, by user; returns the entry. */
	public static synchronized JSONObject add(Context context, String key, JSONObject data, User user) {
		try {
			JSONObject entry = new JSONObject();
			entry.put("user", user.name);
			entry.put("uid", user.id);
			entry.put("time", System.currentTimeMillis());
			entry.put("data", data);
			JSONArray array = new JSONArray();
			array.put(entry);
			for (JSONObject old : list(context, key))
				array.put(old);
			try (FileOutputStream out = new FileOutputStream(file(context, key))) {
				out.write(array.toString().getBytes(StandardCharsets.UTF_8));
			}
			return entry;
		} catch (IOException | JSONException e) {
			throw new IllegalStateException(key, e);
		}
	}
}
