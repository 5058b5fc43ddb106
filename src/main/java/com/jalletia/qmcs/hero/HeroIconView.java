/*
 * Header strip showing a hero's icon and attribute text, padded and centered horizontally. It is
 * inflated from XML through the AttributeSet constructor and filled by bind.
 */
package com.jalletia.qmcs.hero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyLinearLayout;

public class HeroIconView extends MyLinearLayout {
	ImageView icon;
	TextView attrText;

	public HeroIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		int spacing = AppUtil.getDimen(R.dimen.normal_spacing);
		this.setPadding(spacing, spacing, spacing, spacing);
		this.setGravity(Gravity.CENTER);
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.inflateLayout(R.layout.hero_icon_view);
		icon = (ImageView) this.findViewById(R.id.icon);
		attrText = (TextView) this.findViewById(R.id.attr);
	}

	public void bind(HeroAboutActivity.HeroData heroData) {
		// The icon column holds a drawable resource id, applied as the background rather than as
		// the image.
		icon.setBackgroundResource(heroData.icon);
		attrText.setText(heroData.attr);
	}
}
