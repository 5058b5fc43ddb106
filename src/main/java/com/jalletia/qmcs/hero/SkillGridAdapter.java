package com.jalletia.qmcs.hero;

import android.content.Context;

import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextTable;

/**
 * Skill point order grid. Selecting an item does nothing, so the items are display only.
 */
class SkillGridAdapter extends ImageTextTable {
	final HeroSkillActivity.SkillView activity;

	SkillGridAdapter(HeroSkillActivity.SkillView activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onItemSelected(ImageText.Item item) {
	}
}
