/*
 * A vertical layout with a TypeChoiceView at the top and, appended by setContent, the content
 * below it. setTypes forwards to that view.
 */
package com.jalletia.util;

import android.content.Context;
import android.view.View;

import java.util.List;

/** Type tabs over a content view. */
public class TypeChoiceContainer extends MyLinearLayout {
	final TypeChoiceView choice;

	public TypeChoiceContainer(Context context) {
		super(context);
		choice = new TypeChoiceView(context);
		// Added in the constructor, so the type row always stays first.
		addView(choice, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	public TypeChoiceView getChoiceView() {
		return choice;
	}

	public void setContent(View content) {
		AppUtil.appendView(this, content);
	}

	public void setTypes(List<TypeChoiceView.Type> types, TypeChoiceView.OnTypeSelectedListener listener) {
		choice.setTypes(types, listener);
	}
}
