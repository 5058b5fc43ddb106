/*
 * One activity in two modes, chosen by the launch extras. With a list of picture URLs under
 * R.string.activity_data, it shows the pictures stacked in a scroll view. Without that list, it
 * shows the chapter titles of the book whose id is under R.string.id, read from CloudStore; a tap
 * reopens this same activity with that chapter's title and picture URLs.
 */
package com.jalletia.util;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.cloud.CloudStore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The chapters of a book (its id under R.string.id; type 1, pictures, the only type the app has)
 * from the cloud stand-in, newest first. A chapter is an entry whose data is
 * {"title": "第1话", "images": ["http://...", ...]}. A tapped one opens this page again on its
 * pictures (R.string.activity_data).
 */
public class BookCharpterListActivity extends MyPageActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> images = getIntent().getStringArrayListExtra(AppUtil.getString(R.string.activity_data));
		// Whether the picture list is present decides the mode.
		if (images != null) {
			LinearLayout pictures = new LinearLayout(this);
			pictures.setOrientation(LinearLayout.VERTICAL);
			for (String url : images) {
				ImageView image = new ImageView(this);
				// With adjusted bounds, full width and wrapped height keep each picture's aspect
				// ratio.
				image.setAdjustViewBounds(true);
				pictures.addView(image, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				ImageLoader.load(image, url);
			}
			ScrollView scroll = new ScrollView(this);
			scroll.addView(pictures);
			setContentView(scroll);
			// The picture mode ends here, so the chapter list below is never built.
			return;
		}
		// titles and chapters are parallel lists: entry i fills both, so a tapped position indexes
		// both.
		final ArrayList<String> titles = new ArrayList<String>();
		final ArrayList<JSONArray> chapters = new ArrayList<JSONArray>();
		// The entries keep the order CloudStore.list returns.
		for (JSONObject entry : CloudStore.list(this, getIntent().getStringExtra(AppUtil.getString(R.string.id)))) {
			titles.add(entry.optJSONObject("data").optString("title"));
			chapters.add(entry.optJSONObject("data").optJSONArray("images"));
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener((parent, view, position, id) -> {
			// The JSONArray is copied into an ArrayList because a Bundle carries string lists, not
			// JSON arrays.
			ArrayList<String> urls = new ArrayList<String>();
			for (int i = 0; i < chapters.get(position).length(); i++)
				urls.add(chapters.get(position).optString(i));
			Bundle bundle = createBundle(titles.get(position));
			bundle.putStringArrayList(AppUtil.getString(R.string.activity_data), urls);
			// Starts this class again; the new instance takes the picture branch.
			AppUtil.startActivity(this, BookCharpterListActivity.class, bundle);
		});
		setContentView(list);
	}
}
