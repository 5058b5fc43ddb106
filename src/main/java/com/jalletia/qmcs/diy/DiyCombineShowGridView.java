/*
 * Read-only hero grid for showing a team: items are drawn on a transparent background with fixed
 * font size, label height and color, and tapping one opens the hero detail page for it.
 */
package com.jalletia.qmcs.diy;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.hj.qmcs.zs.R;
import com.jalletia.qmcs.hero.HeroAboutActivity;
import com.jalletia.qmcs.hero.HeroTypeView;
import com.jalletia.util.ImageText;
import com.jalletia.util.AppUtil;

public class DiyCombineShowGridView extends HeroTypeView.HeroGridView {
	/**
	 * Sizes are resolved from dimension resources once per instance.
	 */
	int itemWidth = AppUtil.getDimen(R.dimen.dp50);
	int textSize = AppUtil.getDimen(R.dimen.sp13);
	
	public DiyCombineShowGridView(Context context, AttributeSet attrs) { super(context, attrs); }
	public DiyCombineShowGridView(Context context) { super(context); }

	@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageText.Item item = (ImageText.Item)getItemAtPosition(position);
		// Newlines in the title become dashes for the page title, and the item's tag, the bare
		// hero name, is passed as the id.
		Bundle b = HeroAboutActivity.createBundle(item.title.replace("\n", "-"));
	    b.putString(AppUtil.getString(R.string.id), (String)item.tag);
		AppUtil.startActivity(getContext(), HeroAboutActivity.class, b);
	}
	
	@Override public void setupItemView(ImageText item) { 
		// The base setup runs first so the settings below are applied after it.
		super.setupItemView(item);
		item.setBackgroundImage(R.drawable.transparent); 
		item.setFontSize(textSize);
		item.setLabelSize(LayoutParams.WRAP_CONTENT, itemWidth);
		item.setFontColor(AppUtil.getColor(R.color.font_black_3));
	}
}
