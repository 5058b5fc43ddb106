/*
 * Helpers shared by the Robolectric tests. insert writes a row straight into the app's database
 * through MyDBManager. waitUntil pumps the main looper until background work shows a result. find
 * and texts walk view trees. serve and url stand up a local HTTP server, which the app's plain
 * http requests reach through JVM-wide proxy properties. Those properties remain set after the
 * server stops, so each test starts its own server before it triggers any fetch.
 */
package com.jalletia;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalletia.util.MyDBManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared by the tests: rows into the app's database, waiting for background work, screen texts. */
public class TestUtil {
	/** insert("hero", "name", "A", "icon", 5): columns and values in pairs. */
	public static void insert(String table, Object... pairs) {
		StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
		Object[] values = new Object[pairs.length / 2];
		for (int i = 0; i < pairs.length; i += 2) {
			// Column names go in double quotes as SQL identifiers and values are bound only
			// through ?; the table name is pasted into the SQL as given. For
			// ("hero","name","A","icon",5) this builds cols "name","icon", marks ?,? and values
			// [A, 5].
			cols.append(i == 0 ? "" : ",").append('"').append(pairs[i]).append('"');
			marks.append(i == 0 ? "?" : ",?");
			values[i / 2] = pairs[i + 1];
		}
		SQLiteDatabase db = MyDBManager.open();
		db.execSQL("insert into " + table + " (" + cols + ") values (" + marks + ")", values);
		// Each insert opens and closes its own connection, so rows are committed before the code
		// under test reads them.
		MyDBManager.close();
	}

	/** Runs the main looper (its clock too) until the condition holds; fails after 10 s. */
	public static void waitUntil(BooleanSupplier condition) {
		// The deadline is measured on the wall clock, because idleFor below advances the looper's
		// clock rather than real time.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// Each turn moves the looper clock 50 ms, so delayed posts such as a welcome timer
			// come due. The short real sleep then gives background threads time to post their
			// results.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The first view of type cls under view (depth first), or null. */
	public static <T> T find(View view, Class<T> cls) {
		// The view itself is checked before its children, so a matching ViewGroup is returned in
		// place of any match inside it.
		if (cls.isInstance(view))
			return cls.cast(view);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), cls);
				if (found != null)
					return found;
			}
		return null;
	}

	/** The texts of the shown TextViews under view, in order, once pending layout is done. */
	public static ArrayList<String> texts(View view) {
		// Idling first runs pending posts and layout before the text is read; the recursion
		// repeats this at every level.
		shadowOf(Looper.getMainLooper()).idle();
		ArrayList<String> out = new ArrayList<String>();
		// A view that isn't VISIBLE hides its whole subtree, since none of its children are
		// visited.
		if (view.getVisibility() != View.VISIBLE)
			return out;
		// Buttons are TextViews, so their labels count too; for example, CommunityTest expects the
		// chat's send label "发送" last.
		if (view instanceof TextView)
			out.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return out;
	}

	/**
	 * Serves pages (String) and files (byte[]) on this machine. Keys are whole URLs, reached through
	 * the http proxy settings this sets, or paths of the returned server's own address. Stop it after.
	 */
	public static HttpServer serve(Map<String, ?> pages) throws java.io.IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Through a proxy, the client sends the absolute URL as the request target, so keys
			// are whole URLs; a direct request to url(server, path) sends only the path.
			Object page = pages.get(exchange.getRequestURI().toString());
			byte[] body = page == null ? new byte[0]
					: page instanceof byte[] ? (byte[]) page : ((String) page).getBytes(StandardCharsets.UTF_8);
			// Unknown keys answer 404 with no body. A length of -1 tells HttpServer that no body
			// follows, which also covers a page that is present but empty.
			exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// These are set after start so the port is known; they affect every later plain http
		// connection in the JVM.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}

	/** The served address of path, as the app would be handed it. */
	public static String url(HttpServer server, String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}
}
