package com.jalletia.activity;

import android.view.View;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;

/** How a tab label looks, selected or not. */
public class TabStyles {
	public interface Style {
		void styleTab(View cell, TextView label, boolean selected);
	}

	public static class DefaultStyle implements Style {
		@Override
		public void styleTab(View cell, TextView label, boolean selected) {
			if (selected)
				cell.setBackgroundResource(R.drawable.option_bg_normal);
			else
				cell.setBackgroundColor(AppUtil.getColor(R.color.transparent));
			label.setTextColor(AppUtil.getColor(selected ? R.color.font_biao_ti2 : R.color.font_black_3));
		}
	}
}
