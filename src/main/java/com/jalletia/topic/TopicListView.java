/*
 * A ListView whose adapter shows the items collected so far plus one footer row that carries
 * status. load() starts a fresh run from page 0. loadPage() fetches page number index on the
 * background executor through parsePage, and done() appends the page, advances index and sets the
 * footer. The loads counter tags each request, so results from an earlier load() are ignored.
 * Subclasses supply parsePage, which may call markLastPage, and the item tap; rows come from
 * createRowView, which TableListView overrides.
 */
package com.jalletia.topic;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hj.qmcs.zs.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.ImageLoader;
import com.jalletia.util.MyLinearLayout;

import org.jsoup.nodes.Element;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of the items parsePage finds, loaded page by page in the background. A last row under
 * them loads the next page ("more"), tells of a load under way or failed, and is gone after the
 * last page.
 */
public abstract class TopicListView extends ListView {
	public static class Item implements Serializable {
		private static final long serialVersionUID = 1L;
		public String url;
		public String imageUrl;
		public String title;
		public String summary;
		public String info;
	}

	/**
	 * The click listener compares these constants by reference, so status must only ever hold one
	 * of them or null.
	 */
	static final String MORE = "更多", LOADING = "加载中…", FAILED = "加载失败，点击重试";
	final ArrayList<Object> items = new ArrayList<Object>();
	String source, status;
	/**
	 * index is the next page to fetch; loads counts load() calls and tags each request.
	 */
	int index, loads;
	boolean lastPage, textOnly;

	final BaseAdapter adapter = new BaseAdapter() {
		@Override
		public int getCount() {
			// A null status means no footer row, which is the state after the last page.
			return items.size() + (status == null ? 0 : 1);
		}

		@Override
		public Object getItem(int position) {
			return position < items.size() ? items.get(position) : status;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/** An item keeps its row (tagged with it), so a new layout pass fetches no picture again. */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The footer row is built anew on every call.
			if (position >= items.size())
				return text(status, true);
			Object item = items.get(position);
			// A recycled row is reused only when it was built for this very item object.
			if (convertView != null && convertView.getTag() == item)
				return convertView;
			View row = createRowView(item);
			row.setTag(item);
			return row;
		}
	};

	public TopicListView(Context context) {
		super(context);
		setAdapter(adapter);
		setOnItemClickListener((parent, view, position, id) -> {
			// A tap on an item goes to the subclass. A tap on the footer fetches the next page
			// while it shows MORE or FAILED, and does nothing while it shows LOADING.
			if (position < items.size())
				onListItemClick(parent, view, position, id);
			else if (status != LOADING)
				loadPage();
		});
	}

	/** Shows the first page of source, then each next page when "more" is tapped. */
	public void load(String source) {
		this.source = source;
		index = 0;
		lastPage = false;
		// Raising loads makes any request still running for the previous source drop its result in
		// done().
		loads++;
		items.clear();
		loadPage();
	}

	void loadPage() {
		status = LOADING;
		adapter.notifyDataSetChanged();
		// Example: load("a") sets loads to 1; load("b") before page 0 of "a" returns sets it to 2,
		// so the "a" result, tagged 1, is discarded.
		final int load = loads;
		AppUtil.runInBackground(new AppUtil.Task<Object>() {
			@Override
			public Object run() {
				return parsePage(source, index);
			}

			@Override
			public void done(Object page, Exception error) {
				if (load != loads)
					return;
				if (error == null) {
					items.addAll((List<?>) page);
					// index advances only on success, so a tap on the failed footer fetches the
					// same page again.
					index++;
				}
				// parsePage may have called markLastPage during run, so lastPage is read here,
				// after the page has arrived.
				status = error != null ? FAILED : lastPage ? null : MORE;
				adapter.notifyDataSetChanged();
			}
		});
	}

	public abstract Object parsePage(String parseSource, int indexOfSource);

	/** The src of the element's first picture; null when it has none. */
	public String getImageUrl(Element element) {
		// Takes the first img in document order under the element.
		Element image = element.select("img").first();
		return image == null ? null : image.attr("src");
	}

	/** Called by parsePage when the page it read has no next page. */
	public void markLastPage() {
		lastPage = true;
	}

	public void setTextOnly(boolean textOnly) {
		this.textOnly = textOnly;
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/** An item's row: its picture (unless text-only) beside its title, summary and time. */
	protected View createRowView(Object data) {
		Item item = (Item) data;
		LinearLayout row = new LinearLayout(getContext());
		if (!textOnly) {
			ImageView image = new ImageView(getContext());
			// The picture is a square of the dp60 size.
			int size = AppUtil.getDimen(R.dimen.dp60);
			row.addView(image, size, size);
			ImageLoader.load(image, item.imageUrl);
		}
		MyLinearLayout texts = new MyLinearLayout(getContext());
		for (String s : new String[] {item.title, item.summary, item.info})
			if (s != null)
				texts.addView(text(s, s == item.title));
		row.addView(texts);
		return row;
	}

	protected TextView text(String s, boolean bold) {
		TextView view = new TextView(getContext());
		view.setText(s);
		// The padding is half of normal_spacing on every side; for example, a 16 px spacing gives
		// 8 px padding.
		int spacing = AppUtil.getDimen(R.dimen.normal_spacing) / 2;
		view.setPadding(spacing, spacing, spacing, spacing);
		if (bold)
			view.setTypeface(Typeface.DEFAULT_BOLD);
		return view;
	}

	public abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);
}
