/*
 * Turns the rows of a page's "table.kf_r" into three-column Row objects for a table list, with
 * each cell's text filling one column. Taps on rows do nothing.
 */
package com.jalletia.qmcs.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TableListView;
import com.jalletia.util.HtmlParser;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class DYSYYXKFListView extends TableListView
{
	
	final DYSYYXKFListActivity activity;
	DYSYYXKFListView(DYSYYXKFListActivity act, Context ctx)
	{
		super(ctx);
		this.activity = act;
	}
	@Override
	public Object parsePage(String parseSource, int indexOfSource)
	{
		Document doc = new HtmlParser(parseSource).getDocument();

		// extract data
		ArrayList<Row> result = new ArrayList<Row>();

		Elements nodes = doc.select("table.kf_r tr");
		// Drops the first matched row so it is not shown as data. If the table has no rows at all,
		// this remove throws.
		nodes.remove(0);
		for (Element node : nodes)
		{
			Row row = new Row();
			result.add(row);
			

			// Each remaining row needs at least three td cells, or get(2) throws and the whole
			// page fails.
			Elements subNodes = node.select("td");
			row.firstColumn = subNodes.get(0).text();
			row.secondColumn = subNodes.get(1).text();
			row.thirdColumn = subNodes.get(2).text();
		}
		return result;
	}
	
	@Override
	public void onListItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		
	}
	
}
