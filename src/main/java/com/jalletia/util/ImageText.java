/*
 * A vertical view with a square icon above a centred label. bind fills both from an Item's title
 * and icon, and the setters restyle either part after construction.
 */
package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An icon over its label. */
public class ImageText extends LinearLayout {
	public static class Item {
		public String title;
		public int icon;
		public Object tag;

		public Item() {
		}

		public Item(String title, int icon, Object tag) {
			this.title = title;
			this.icon = icon;
			this.tag = tag;
		}
	}

	ImageView image;
	TextView label;

	public ImageText(Context context) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// Padding on every side is half the normal spacing, so two neighbouring items end up one
		// normal spacing apart.
		int spacing = AppUtil.getDimen(com.hj.qmcs.zs.R.dimen.normal_spacing) / 2;
		setPadding(spacing, spacing, spacing, spacing);
		image = new ImageView(context);
		// The icon stays a fixed dp50 square until setImageSize replaces its layout params.
		int size = AppUtil.getDimen(com.hj.qmcs.zs.R.dimen.dp50);
		addView(image, size, size);
		label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		addView(label, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	public void bind(Item item) {
		// Item.tag is not read here; only the title and icon reach the view.
		setLabel(item.title);
		setImage(item.icon);
	}

	public void setLabel(String text) {
		label.setText(text);
	}

	public String getLabel() {
		return label.getText().toString();
	}

	public void setImage(int res) {
		image.setImageResource(res);
	}

	public void setBgColor(int color) {
		setBackgroundColor(color);
	}

	public void setBackgroundImage(int res) {
		setBackgroundResource(res);
	}

	/**
	 * The size is in pixels, not sp, so callers pass a value already scaled for the screen.
	 */
	public void setFontSize(int px) {
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
	}

	public void setFontColor(int color) {
		label.setTextColor(color);
	}

	/**
	 * New LinearLayout params replace the old ones, so any margin or weight set earlier on the
	 * label is dropped.
	 */
	public void setLabelSize(int width, int height) {
		label.setLayoutParams(new LayoutParams(width, height));
	}

	public void setImageSize(int width, int height) {
		image.setLayoutParams(new LayoutParams(width, height));
	}
}
