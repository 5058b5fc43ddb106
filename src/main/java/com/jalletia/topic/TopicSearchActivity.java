/*
 * Builds a search bar that starts a results page. The keyword becomes the page title, and the site
 * URL travels under R.string.url, where RWTTopicSearchGridActivity reads it.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;

/** The guide search bar. */
public class TopicSearchActivity {
	/** A keyword opens target titled with the keyword, siteUrl under R.string.url; an empty one does nothing. */
	public static MyEditText.SearchBar createSearchBar(final Context context, String hint, final String siteUrl, final Class<?> target) {
		MyEditText.SearchBar bar = new MyEditText.SearchBar(context);
		bar.setup(hint, text -> {
			// Spaces around the keyword are trimmed off the title, and a keyword of only spaces
			// counts as empty.
			text = text.trim();
			if (text.isEmpty())
				return;
			Bundle bundle = MyPageActivity.createBundle(text);
			bundle.putString(AppUtil.getString(R.string.url), siteUrl);
			AppUtil.startActivity(context, target, bundle);
		});
		return bar;
	}
}
