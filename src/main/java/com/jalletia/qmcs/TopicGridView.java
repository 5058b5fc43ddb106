/*
 * Handles taps in the topic grid built by TopicTypeActivity, where each item's tag holds a
 * TopicEntry with the target class and a url. The saved topics screen opens through its own open
 * method. Any other target gets a MyPageActivity bundle with the item title and the entry url. For
 * the download list, the bundle also carries the data from the activity's getDownloadList.
 */
package com.jalletia.qmcs;

import android.content.Context;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.AppDownloadListActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.SudokuView;

class TopicGridView extends SudokuView{
	final TopicTypeActivity activity;
	
	TopicGridView(TopicTypeActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onItemClick(ImageText.Item data) {
		// The cast holds only for items made by TopicTypeActivity.createItem.
		TopicTypeActivity.TopicEntry entry = (TopicTypeActivity.TopicEntry)data.tag;
		
		// Class objects are compared by identity, which works because a class has a single Class
		// instance under one loader.
		if(entry.target == SavedTopicListActivity.class){
			SavedTopicListActivity.open(getContext());
		}
		else{
			Bundle bundle = MyPageActivity.createBundle(data.title);
			if(entry.target ==  AppDownloadListActivity.class){
				bundle.putSerializable(AppUtil.getString(R.string.activity_data), activity.getDownloadList());
			}
			// url may be null for entries created without one, and it is still put under the key.
			bundle.putString(AppUtil.getString(R.string.url), entry.url);
			AppUtil.startActivity(getContext(), entry.target, bundle);
		}
	}

}
