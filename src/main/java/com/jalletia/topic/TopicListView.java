package com.jalletia.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.jsoup.nodes.Element;

import java.io.Serializable;

public abstract class TopicListView extends ListView {
	public static class Item implements Serializable {
		private static final long serialVersionUID = 1L;
		public String url;
		public String imageUrl;
		public String title;
		public String summary;
		public String info;
	}

	public TopicListView(Context context) {
		super(context);
	}

	public void load(String source) {
	}

	public abstract Object parsePage(String parseSource, int indexOfSource);

	/** The src of the element's first picture; null when it has none. */
	public String getImageUrl(Element element) {
		Element image = element.select("img").first();
		return image == null ? null : image.attr("src");
	}

	public void markLastPage() {
	}

	public void setTextOnly(boolean textOnly) {
	}

	public Object getItem(int position) {
		return null;
	}

	public abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);
}
