package com.jalletia;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.util.MyDBManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Shared by the tests: rows into the app's database, waiting for background work, screen texts. */
public class TestUtil {
	/** insert("hero", "name", "A", "icon", 5): columns and values in pairs. */
	public static void insert(String table, Object... pairs) {
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[pairs.length / 2];
		for (int i = 0; i < pairs.length; i += 2) {
			cols.append(i == 0 ? "" : ",").append('"').append(pairs[i]).append('"');
			marks.append(i == 0 ? "?" : ",?");
			values[i / 2] = pairs[i + 1];
		}
		SQLiteDatabase db = MyDBManager.open();
		db.execSQL("insert into " + table + " (" + cols + ") values (" + marks + ")", values);
		MyDBManager.close();
	}

	/** Runs the main looper (its clock too) until the condition holds; fails after 10 s. */
	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The texts of the shown TextViews under view, in order. */
	public static ArrayList<String> texts(View view) {
		ArrayList<String> out = new ArrayList<String>();
		if (view.getVisibility() != View.VISIBLE)
			return out;
		if (view instanceof TextView)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return out;
	}
}
