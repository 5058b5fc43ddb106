/*
 * Hero grid used in the browse panel; tapping a hero opens HeroAboutActivity for it.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageText;

class HeroBrowseGridView extends HeroTypeView.HeroGridView {
	final HeroTypeView view;

	HeroBrowseGridView(HeroTypeView view, Context context) {
		super(context);
		this.view = view;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageText.Item item = (ImageText.Item) this.getItemAtPosition(position);
		// Titles are "name\nnickname" from HeroItemMapper, and the newline becomes a dash here:
		// "A\nB" becomes "A-B". The bare name from the tag goes under the id key that
		// HeroAboutActivity reads to load the row.
		Bundle b = HeroAboutActivity.createBundle(item.title.replace("\n", "-"));
		b.putString(AppUtil.getString(R.string.id), (String) item.tag);
		AppUtil.startActivity(this.getContext(), HeroAboutActivity.class, b);
	}
}
