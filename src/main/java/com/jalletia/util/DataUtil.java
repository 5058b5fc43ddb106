/*
 * Small helpers for strings and for JSON string lists.
 */
package com.jalletia.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class DataUtil {
	/** The part of text before the first marker; all of text when there is none. */
	public static String substringBefore(String text, String marker) {
		// Example: ("a-b-c", "-") gives "a", and a text with no "-" comes back whole.
		int index = text.indexOf(marker);
		return index < 0 ? text : text.substring(0, index);
	}

	public static ArrayList<String> getJsonStringList(String key, JSONObject jobj) throws JSONException {
		ArrayList<String> list = new ArrayList<String>();
		// A missing key, or a value that isn't an array, throws JSONException.
		JSONArray array = jobj.getJSONArray(key);
		for (int i = 0; i < array.length(); i++)
			list.add(array.getString(i));
		return list;
	}

	public static void putJsonStringList(String key, ArrayList<String> list, JSONObject jobj) throws JSONException {
		JSONArray array = new JSONArray();
		for (String s : list)
			array.put(s);
		// Any value already under key is replaced.
		jobj.put(key, array);
	}
}
