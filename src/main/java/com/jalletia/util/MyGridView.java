/*
 * An abstract grid over a list of items. Subclasses supply createItemView and may override
 * onItemClick. setItems replaces items and itemViews together, and loadData fills items from a
 * database query.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid that shows all its rows (it sits in scrolling pages) and hands taps to onItemClick.
 * Each position keeps the view made for it, so what a tap changed on a view stays.
 */
public abstract class MyGridView extends GridView implements AdapterView.OnItemClickListener {
	public interface ItemMapper {
		Object map(Cursor cursor);
	}

	protected ArrayList<Object> items = new ArrayList<Object>();
	/**
	 * itemViews[i] is the view of items[i]. The list only grows, in position order, until setItems
	 * starts a new one.
	 */
	protected ArrayList<View> itemViews = new ArrayList<View>();

	final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getItemView(position);
		}
	};

	public MyGridView(Context context) {
		super(context);
		init();
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	void init() {
		setAdapter(adapter);
		setOnItemClickListener(this);
	}

	/** The view of one position, made once. */
	protected View getItemView(int position) {
		// Views are made in order: asking for position 5 first creates views 0 to 5.
		while (itemViews.size() <= position)
			itemViews.add(createItemView(items.get(itemViews.size())));
		return itemViews.get(position);
	}

	protected abstract View createItemView(Object item);

	public void setItems(List<?> list, int columnCount) {
		items = new ArrayList<Object>(list);
		// Old views are dropped because they were bound to the previous items.
		itemViews = new ArrayList<View>();
		setNumColumns(columnCount);
		adapter.notifyDataSetChanged();
	}

	/** Maps every row of the query to an item and shows them. */
	public void loadData(String sql, int columnCount, final ItemMapper mapper) {
		final ArrayList<Object> list = new ArrayList<Object>();
		// Rows are mapped while the cursor is open, so mapper must copy values out rather than
		// keep the cursor.
		MyDBManager.query(sql, cursor -> list.add(mapper.map(cursor)));
		setItems(list, columnCount);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size a MeasureSpec can hold (its top two bits store the mode)
		// lets the grid take the full height of all its rows, so an enclosing ScrollView does the
		// scrolling.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
