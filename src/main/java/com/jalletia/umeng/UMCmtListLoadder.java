/*
 * A vertical layout of an optional header above a scroll view of rows. init() stores the adapter
 * and key, lays out the views, adds the page action and lists the stored entries on the background
 * executor. addItem() stores one more entry and shows the stored copy. Each row comes from
 * createRow, which asks the adapter for a holder and binds a CmtItem built from a cloud entry.
 * init must come before addItem, which needs both the key and the adapter.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.cloud.CloudStore;
import com.jalletia.util.AppUtil;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The entries stored in the cloud (CloudStore) under a key, newest first (or oldest first), one
 * adapter row each, below an optional header. The adapter's add listener is an add action of the
 * hosting page.
 */
public class UMCmtListLoadder extends LinearLayout {
	public static abstract class CmtData {
		public abstract void parseJsonObject(JSONObject jobj);

		public abstract JSONObject toJsonObject();
	}

	/** One entry: its data as JSON, the user who stored it and when (once stored). */
	public static class CmtItem {
		final JSONObject json;
		final CloudStore.User user;
		/**
		 * time stays 0 for an item built from CmtData; only the stored entry carries a time.
		 */
		long time;

		public CmtItem(CmtData data, CloudStore.User user) {
			json = data.toJsonObject();
			this.user = user;
		}

		CmtItem(JSONObject entry) {
			// Reads the entry's data, uid, user and time fields.
			json = entry.optJSONObject("data");
			user = new CloudStore.User(entry.optString("uid"), entry.optString("user"));
			time = entry.optLong("time");
		}

		public JSONObject getJson() {
			return json;
		}

		public CloudStore.User getUser() {
			return user;
		}

		public long getTime() {
			return time;
		}
	}

	final LinearLayout rows;
	UMCmtListAdapter adapter;
	String key;
	/** Rows oldest first, new entries at the bottom (as in a chat room). */
	protected boolean oldestFirst;

	public UMCmtListLoadder(Context context) {
		super(context);
		setOrientation(VERTICAL);
		rows = new LinearLayout(context);
		rows.setOrientation(VERTICAL);
	}

	public void init(final UMCmtListAdapter adapter, final String key, View header) {
		this.adapter = adapter;
		this.key = key;
		if (header != null)
			addView(header);
		ScrollView scroll = new ScrollView(getContext());
		scroll.addView(rows);
		addView(scroll, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The action is added only when the adapter's listener was set before init, and the
		// listener gets this loader as its view. The context must be a MyPageActivity.
		if (adapter.addListener != null)
			((MyPageActivity) getContext()).addAction("添加", () -> adapter.addListener.onClick(this));
		AppUtil.runInBackground(new AppUtil.Task<ArrayList<JSONObject>>() {
			public ArrayList<JSONObject> run() {
				return CloudStore.list(getContext(), key);
			}

			// Each entry is inserted at index 0 when oldestFirst, which reverses the order
			// CloudStore.list returns; otherwise index -1 appends, keeping that order. With
			// entries [e1, e2], oldestFirst shows e2 above e1.
			public void done(ArrayList<JSONObject> entries, Exception error) {
				if (error != null) {
					TextView text = new TextView(getContext());
					text.setText("加载失败");
					rows.addView(text);
				} else
					for (JSONObject entry : entries)
						rows.addView(createRow(new CmtItem(entry)), oldestFirst ? 0 : -1);
			}
		});
	}

	View createRow(final CmtItem item) {
		// Every row gets a fresh holder, and initView runs before bind.
		UMCmtListAdapter.ViewHolder holder = adapter.createViewHolder();
		holder.initView();
		holder.bind(item);
		holder.setOnClickListener(v -> adapter.onItemClick(v, item));
		return holder;
	}

	/** Stores item under the key, then shows it at the top. */
	public void addItem(final CmtItem item) {
		AppUtil.runInBackground(new AppUtil.Task<JSONObject>() {
			public JSONObject run() {
				// The item's json and user go to the cloud. The returned entry is used for the
				// row, so it shows what was stored, time included.
				return CloudStore.add(getContext(), key, item.json, item.user);
			}

			public void done(JSONObject entry, Exception error) {
				// On failure entry is null and nothing is shown or reported. Placement is the
				// reverse of the listing's: bottom when oldestFirst, top otherwise.
				if (entry != null)
					rows.addView(createRow(new CmtItem(entry)), oldestFirst ? -1 : 0);
			}
		});
	}
}
