/*
 * Shows the combine sizes to choose from as a list of rows. CombineTypeList builds the fixed items
 * and passes them, together with a CombineTypeViewFactory, to setItems. The factory makes one
 * CombineTypeItemView per item and calls setItem on it. Each row's click listener reads that item
 * back to decide what to launch. onCreate only builds the list and sets it as the body.
 */
package com.jalletia.qmcs;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyLinearLayout;

import java.util.ArrayList;

public class DiyCombineTypeActivity extends MyMainSubActvity {
	class CombineTypeList extends MyLinearLayout {
		// outer activity, needed to create item views from the factory
		final DiyCombineTypeActivity activity = DiyCombineTypeActivity.this;

		public CombineTypeList(Context context) {
			super(context);

			ArrayList<CombineTypeItem> datas = new ArrayList<CombineTypeItem>();
			// The second argument is the type number the click listener forwards to
			// DiyCombineActivity, 5 for this row and 3 for the next.
			datas.add(new CombineTypeItem("5V5阵容", 5, R.drawable.wuvwu));
			datas.add(new CombineTypeItem("3V3阵容", 3, R.drawable.sanvsan));
			setItems(datas, new CombineTypeViewFactory(this));
		}
	}
	
	class CombineTypeItemView extends MyLinearLayout{
		/**
		 * Stays null until setItem runs, and the click listener dereferences it, so a row must get
		 * its item before it can be clicked.
		 */
		CombineTypeItem item = null;
		TextView nameView;
		ImageView iconView;
		public CombineTypeItemView(Context context) {
			super(context);
			inflateLayout(R.layout.diy_combine_type_item);
			nameView = (TextView)findViewById(R.id.name);
			iconView = (ImageView)findViewById(R.id.icon);
			setOnClickListener(new CombineTypeItemClickListener(this));
		}
		
		public void setItem(CombineTypeItem item){
			this.item = item;
			nameView.setText(item.name);
			// The icon is applied as the view background rather than through setImageResource.
			iconView.setBackgroundResource(item.iconRes);
		}
		
	}
	
	class CombineTypeItem {
		String name;
		int type;
		int iconRes;
		public CombineTypeItem(String name, int type, int iconRes){
			this.name = name;
			this.type = type;
			this.iconRes = iconRes;
		}
	}
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CombineTypeList list = new CombineTypeList(this);
		setBody(list);
	}
}
