/*
 * Table of level icons shown in the skill-add block; selecting a cell does nothing.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;

import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextTable;

class SkillAddTable extends ImageTextTable {
	final HeroSkillActivity.SkillView skillView;

	SkillAddTable(HeroSkillActivity.SkillView skillView, Context context) {
		super(context);
		this.skillView = skillView;
	}

	@Override
	public void onItemSelected(ImageText.Item item) {
	}
}
