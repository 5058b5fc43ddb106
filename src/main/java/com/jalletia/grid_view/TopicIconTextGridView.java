package com.jalletia.grid_view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.util.AppUtil;
import com.jalletia.util.HtmlParser;
import com.jalletia.util.ImageLoader;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;

import org.jsoup.nodes.Element;

import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * A guide search on the guide site, its results shown as a grid of pictures over titles; a tap
 * opens the result's page outside the app. A message above the grid tells of a load under way or
 * failed.
 */
public class TopicIconTextGridView extends com.jalletia.util.MyLinearLayout {
	protected String siteUrl = "http://moba.appgame.com/";
	final TextView message;
	final ImageTextGridView grid;

	public TopicIconTextGridView(Context context) {
		super(context);
		message = new TextView(context);
		addView(message);
		grid = new ImageTextGridView(context) {
			@Override
			protected View createItemView(Object item) {
				ImageText view = (ImageText) super.createItemView(item);
				ImageLoader.load((ImageView) view.getChildAt(0), ((String[]) ((ImageText.Item) item).tag)[1]);
				return view;
			}

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String url = ((String[]) ((ImageText.Item) getItemAtPosition(position)).tag)[0];
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		};
		AppUtil.appendView(this, grid);
	}

	/** Searches the site for title and shows the results in count columns. */
	public void loadTopics(final String title, final int count) {
		message.setText("加载中…");
		AppUtil.runInBackground(new AppUtil.Task<ArrayList<ImageText.Item>>() {
			@Override
			public ArrayList<ImageText.Item> run() throws Exception {
				String url = new URL(new URL(siteUrl), "/?s=" + URLEncoder.encode(title, "UTF-8")).toString();
				ArrayList<ImageText.Item> list = new ArrayList<ImageText.Item>();
				// Results page: <ul class="results"><li><a href="PAGE"><img src="PICTURE">TITLE</a></li>…</ul>
				for (Element a : new HtmlParser(url).getDocument().select("ul.results > li > a"))
					list.add(new ImageText.Item(a.text(), 0, new String[] {a.attr("href"), a.select("img").attr("src")}));
				return list;
			}

			@Override
			public void done(ArrayList<ImageText.Item> list, Exception error) {
				message.setText("加载失败");
				AppUtil.setGone(message, error == null);
				if (error == null)
					grid.setItems(list, count);
			}
		});
	}
}
