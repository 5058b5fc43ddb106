/*
 * Static access to one SQLite database. init builds the open helper, and open and close keep a
 * count so nested users share one connection. query wraps a statement in open and close and passes
 * each row to a callback.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.InputStream;
import java.util.Scanner;

/**
 * The app's SQLite file. Its schema is the asset schema.sql, run when the file is first made.
 */
public class MyDBManager {
	public static final String DB_NAME = "qmcs.db";

	public interface RowCallback {
		void onRow(Cursor cursor);
	}

	static SQLiteOpenHelper helper;
	static SQLiteDatabase db;
	/**
	 * The number of open calls not yet matched by a close; db is non-null only while this is above
	 * zero.
	 */
	static int openCount;

	/**
	 * Must run before open, since open uses helper; it also forgets any earlier connection and
	 * count.
	 */
	public static void init(final Context context) {
		db = null;
		openCount = 0;
		helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase database) {
				try (InputStream in = context.getAssets().open("schema.sql")) {
					// The script is split at every ';', so no statement may contain a semicolon of
					// its own. Empty pieces, such as the text after the last ';', are skipped.
					Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
					while (scanner.hasNext()) {
						String statement = scanner.next().trim();
						if (statement.length() != 0)
							database.execSQL(statement);
					}
				} catch (Exception e) {
					// Rethrowing makes the helper's onCreate fail, so creating the database fails
					// with the cause attached.
					throw new IllegalStateException("schema.sql", e);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			}
		};
	}

	/** Opens the database; each open is matched by a close. */
	public static SQLiteDatabase open() {
		if (openCount++ == 0)
			db = helper.getWritableDatabase();
		return db;
	}

	public static void close() {
		// Example: open, open, close, close closes the connection on the second close; an extra
		// close at 0 does nothing.
		if (openCount > 0 && --openCount == 0) {
			db.close();
			db = null;
		}
	}

	/** Hands every row of the query to the callback, in order. */
	public static void query(String sql, RowCallback callback) {
		SQLiteDatabase database = open();
		try (Cursor cursor = database.rawQuery(sql, null)) {
			while (cursor.moveToNext())
				callback.onRow(cursor);
		} finally {
			// The try closes the cursor before this close runs, so the connection never closes
			// under an open cursor.
			close();
		}
	}

	/** The largest value of the column; 0 for an empty table. */
	public static int queryInt(String table, String column) {
		final int[] value = {0};
		query(String.format("select max(%s) from %s", column, table), cursor -> value[0] = cursor.getInt(0));
		return value[0];
	}

	public static String getString(Cursor cursor, String column) {
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	public static int getInt(Cursor cursor, String column) {
		return cursor.getInt(cursor.getColumnIndexOrThrow(column));
	}

	/** An SQL string literal of text. */
	public static String quote(String text) {
		// Example: it's becomes 'it''s'.
		return "'" + text.replace("'", "''") + "'";
	}
}
