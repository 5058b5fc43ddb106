package com.jalletia.umeng;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.jalletia.cloud.CloudStore;

import org.json.JSONObject;

public class UMCmtListLoadder extends LinearLayout {
	public static abstract class CmtData {
		public abstract void parseJsonObject(JSONObject jobj);

		public abstract JSONObject toJsonObject();
	}

	public static class CmtItem {
		public CmtItem(CmtData data, CloudStore.User user) {
		}

		public JSONObject getJson() {
			return null;
		}
	}

	public UMCmtListLoadder(Context context) {
		super(context);
	}

	public void init(UMCmtListAdapter adapter, String key, View header) {
	}

	public void addItem(CmtItem item) {
	}
}
