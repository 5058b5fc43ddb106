/*
 * A horizontal row of equally wide TypeViews, one per Type. select gives the chosen view the
 * option background and title colour, returns the rest to transparent and plain, and reports the
 * choice to the listener.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hj.qmcs.zs.R;

import java.util.List;

/** A row of type tabs, one selected at a time. */
public class TypeChoiceView extends LinearLayout {
	public static class Type {
		public String name;
		public Object value;

		public Type(String name, Object value) {
			this.name = name;
			this.value = value;
		}
	}

	public interface OnTypeSelectedListener {
		void onTypeSelected(int viewIndex, TypeView view, Type data);
	}

	public static class TypeView extends TextView {
		public final Type type;

		public TypeView(Context context, Type type) {
			super(context);
			this.type = type;
			setText(type.name);
			setGravity(Gravity.CENTER);
		}

		public void setSelectedType(boolean selected) {
			if (selected)
				setBackgroundResource(R.drawable.option_bg_normal);
			else
				setBackgroundColor(AppUtil.getColor(R.color.transparent));
			setTextColor(AppUtil.getColor(selected ? R.color.font_biao_ti2 : R.color.font_black_3));
		}
	}

	public TypeChoiceView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
	}

	/** The first type is selected at once. */
	public void setTypes(List<Type> types, final OnTypeSelectedListener listener) {
		removeAllViews();
		for (int i = 0; i < types.size(); i++) {
			final int index = i;
			final TypeView view = new TypeView(getContext(), types.get(i));
			// Each click handler holds the listener given to setTypes, so a later setTypes call
			// replaces both the views and their listener.
			view.setOnClickListener(v -> select(index, listener));
			addView(view, new LayoutParams(0, AppUtil.getDimen(R.dimen.dp45), 1));
		}
		if (!types.isEmpty())
			select(0, listener);
	}

	/**
	 * index must be a child position, or getChildAt returns null and the listener call fails.
	 * Reselecting the current type reports it again.
	 */
	public void select(int index, OnTypeSelectedListener listener) {
		for (int i = 0; i < getChildCount(); i++)
			((TypeView) getChildAt(i)).setSelectedType(i == index);
		TypeView view = (TypeView) getChildAt(index);
		listener.onTypeSelected(index, view, view.type);
	}
}
