package com.jalletia.diy;

import android.content.Intent;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.community.CommunityUtil;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.umeng.UMCmtListLoadder;
import com.jalletia.util.AppUtil;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The player profiles stored under the key of its Config (under R.string.activity_data), newest
 * first, and an add action that opens the Config's form (its title, its fields).
 */
public class SeekPartnerListActivity extends MyPageActivity {
	public static class Config implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String key;
		public final Fields fields = new Fields();
		public String title;

		public Config(String key) {
			this.key = key;
		}
	}

	/**
	 * A form field. required: it can't be left empty (a toast names it). inTitle: it goes in the
	 * list row's title; the other fields go below it, a line each.
	 */
	public static class Field implements Serializable {
		private static final long serialVersionUID = 1L;
		public final String name;
		public final boolean required, inTitle;

		Field(String name, boolean required, boolean inTitle) {
			this.name = name;
			this.required = required;
			this.inTitle = inTitle;
		}
	}

	/** The form's fields in order. */
	public static class Fields extends ArrayList<Field> {
		private static final long serialVersionUID = 1L;

		public void addField(String name, boolean required, boolean inTitle) {
			add(new Field(name, required, inTitle));
		}

		/** A field below the title. */
		public void addSimpleField(String name, boolean required) {
			addField(name, required, false);
		}
	}

	/** A profile: the fields' values by name. */
	public static class Profile extends UMCmtListLoadder.CmtData implements Serializable {
		private static final long serialVersionUID = 1L;
		public final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();

		@Override
		public void parseJsonObject(JSONObject jobj) {
			for (String name : (Iterable<String>) jobj::keys)
				values.put(name, jobj.optString(name));
		}

		@Override
		public JSONObject toJsonObject() {
			return new JSONObject(values);
		}
	}

	Config config;
	UMCmtListLoadder list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = (Config) getIntent().getSerializableExtra(AppUtil.getString(R.string.activity_data));
		MyCommunityFeedListLoader.RowAdapter adapter = new MyCommunityFeedListLoader.RowAdapter(this) {
			public String[] texts(UMCmtListLoadder.CmtItem item) {
				String[] texts = {"", ""};
				for (Field field : config.fields) {
					int i = field.inTitle ? 0 : 1;
					texts[i] += (texts[i].isEmpty() ? "" : "\n") + field.name + "：" + item.getJson().optString(field.name);
				}
				return texts;
			}
		};
		adapter.setOnAddClickListener(v -> {
			Bundle bundle = createBundle(config.title);
			bundle.putSerializable(AppUtil.getString(R.string.activity_data), config);
			AppUtil.startActivity(this, SeekPartnerCreateActivity.class, bundle);
		});
		list = new UMCmtListLoadder(this);
		list.init(adapter, config.key, null);
		setContentView(list);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK)
			list.addItem(new UMCmtListLoadder.CmtItem(
					(Profile) data.getSerializableExtra(AppUtil.getString(R.string.activity_data)), CommunityUtil.getUser(this)));
	}
}
