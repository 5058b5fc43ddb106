package com.jalletia.community;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import com.jalletia.title_container.TitleText;
import com.jalletia.umeng.UMCmtListAdapter;
import com.jalletia.umeng.UMCmtListLoadder;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Text posts stored in the cloud (CloudStore) under a key, a row each: author and time over the
 * text. The community feed (newest first) and the chat rooms (oldest first) are such lists.
 */
public class MyCommunityFeedListLoader extends UMCmtListLoadder {
	/** FETCH: the feed of the given topic (the topic is the key). */
	public enum FeedFindType {
		FETCH
	}

	/** Rows of a title over a text, both taken from the entry by texts(); taps do nothing. */
	public static abstract class RowAdapter extends UMCmtListAdapter {
		public RowAdapter(Context context) {
			super(context);
		}

		public abstract String[] texts(CmtItem item);

		@Override
		public ViewHolder createViewHolder() {
			return new ViewHolder(getContext()) {
				public void initView() {
				}

				public void bind(CmtItem item) {
					String[] texts = texts(item);
					TitleText row = new TitleText(getContext(), null);
					row.setTitle(texts[0]);
					row.setContent(texts[1], false);
					addView(row);
				}
			};
		}

		@Override
		public void onItemClick(View contentView, CmtItem data) {
		}
	}

	public MyCommunityFeedListLoader(Context context) {
		super(context);
	}

	public void load(String key, boolean oldestFirst) {
		this.oldestFirst = oldestFirst;
		init(new RowAdapter(getContext()) {
			public String[] texts(CmtItem item) {
				return new String[] {item.getUser().name + "  " + DateFormat.format("yyyy-MM-dd HH:mm", item.getTime()),
						item.getJson().optString("text")};
			}
		}, key, null);
	}

	/** Stores text as the local user's post and shows it; an empty (blank) text isn't posted. */
	public void post(final String text) {
		if (text.trim().isEmpty())
			return;
		addItem(new CmtItem(new CmtData() {
			public void parseJsonObject(JSONObject jobj) {
			}

			public JSONObject toJsonObject() {
				return new JSONObject(Collections.singletonMap("text", text));
			}
		}, CommunityUtil.getUser(getContext())));
	}
}
