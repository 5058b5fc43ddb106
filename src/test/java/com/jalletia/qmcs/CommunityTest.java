/*
 * Drives the community feed, the player-profile list and the chat rooms end to end. put seeds
 * CloudStore entries under a key as a given user. The tests then tap menus and dialogs, wait until
 * rows appear, and match the page's texts, joined in view order, against patterns. mine builds the
 * pattern for a row posted by the local user, so posts made during a test can be told apart from
 * seeded ones.
 */
package com.jalletia.qmcs;

import static com.jalletia.TestUtil.find;
import static com.jalletia.TestUtil.texts;
import static com.jalletia.TestUtil.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.hj.qmcs.zs.R;
import com.jalletia.activity.MyUMCmtShareCreateActivity;
import com.jalletia.chat.ChatActivity;
import com.jalletia.cloud.CloudStore;
import com.jalletia.community.CommunityUtil;
import com.jalletia.diy.SeekPartnerCreateActivity;
import com.jalletia.diy.SeekPartnerListActivity;
import com.jalletia.util.AppUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
	static void put(String key, String user, Map<String, String> data) {
		// The one user string fills both fields of CloudStore.User.
		CloudStore.add(AppUtil.getContext(), key, new JSONObject(data), new CloudStore.User(user, user));
	}

	static List<String> page(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	static String mine(String text) {
		// Two spaces follow the name, then a ten-character run of digits or dashes and a
		// five-character run of digits or colons, so the row's stamp may vary without breaking the
		// match.
		return CommunityUtil.getUser(AppUtil.getContext()).name + "  [-\\d]{10} [\\d:]{5}" + text;
	}

	@Test
	public void feedPostsAndProfiles() {
		put("qmcs", "老王", Map.of("text", "旧帖"));
		put("qmcs_sq", "老王", Map.of("ID", "王者"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab index 5 is 社区, the order that StartTest checks.
		main.getTabHost().select(5);
		Activity community = main.getCurrentActivity();
		// Menu item 0 opens the post dialog, whose only EditText takes the text.
		shadowOf(main).clickMenuItem(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		find(dialog.getWindow().getDecorView(), EditText.class).setText("求带");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil(() -> page(community).contains("求带"));
		// The new post is listed before the seeded 旧帖 row.
		assertTrue(String.join("", page(community)).matches(mine("求带") + "老王  .*旧帖"));

		shadowOf(main).clickMenuItem(1);
		// The list activity is built from the intent that main started.
		Activity list = Robolectric.buildActivity(SeekPartnerListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(list).clickMenuItem(0);
		Intent open = shadowOf(list).getNextStartedActivity();
		Activity form = Robolectric.buildActivity(SeekPartnerCreateActivity.class, open).setup().get();
		assertEquals("玩家资料创建", form.getTitle());
		ViewGroup editor = find(form.getWindow().getDecorView(), MyUMCmtShareCreateActivity.Editor.class);
		String hints = "";
		for (int i = 0; i < 4; i++)
			hints += ((EditText) editor.getChildAt(i)).getHint() + " ";
		// The first four children of the editor hold ID, 区服, 常用英雄 and 我想说, in that order.
		assertEquals("ID 区服 常用英雄 我想说 ", hints);
		((EditText) editor.getChildAt(1)).setText("一区");
		((EditText) editor.getChildAt(2)).setText("海皇");
		shadowOf(form).clickMenuItem(0);
		// With ID empty, saving only shows a toast and the form stays open with its input.
		assertEquals("ID不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		((EditText) editor.getChildAt(0)).setText("小明");
		shadowOf(form).clickMenuItem(0);
		// The form's result isn't delivered on its own here, so it is handed to the list by hand.
		shadowOf(list).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
		waitUntil(() -> page(list).contains("ID：小明"));
		// The new profile comes first. The seeded qmcs_sq entry has only an ID, so its other
		// labels show empty.
		assertTrue(String.join("|", page(list)).startsWith("ID：小明|区服：一区\n常用英雄：海皇\n我想说：|ID：王者|区服：\n常用英雄：\n我想说："));
	}

	@Test
	public void chatRooms() {
		put("全民超神_shuiqu", "甲", Map.of("text", "第一条"));
		put("全民超神_shuiqu", "乙", Map.of("text", "第二条"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tab 6 is the 水区 room, whose key StartTest checks to be 全民超神_shuiqu.
		main.getTabHost().select(6);
		Activity room = main.getCurrentActivity();
		waitUntil(() -> page(room).contains("第二条"));
		View root = room.getWindow().getDecorView();
		Button send = find(root, Button.class);
		// Nothing is posted, because an extra row would break the exact match below.
		send.performClick(); // empty: not sent
		find(root, EditText.class).setText("大家好");
		send.performClick();
		waitUntil(() -> page(room).contains("大家好"));
		// Messages are listed oldest first, and the send button's label comes last.
		assertTrue(String.join("", page(room)).matches("甲  .*第一条乙  .*第二条" + mine("大家好") + "发送"));

		put("hero_海皇", "丙", Map.of("text", "海皇好强"));
		Intent intent = new Intent().putExtras(ChatActivity.createChatBundle("海皇"))
				.putExtra(AppUtil.getString(R.string.id), "hero_海皇");
		Activity hero = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
		waitUntil(() -> page(hero).contains("海皇好强"));
		assertEquals("海皇", hero.getTitle());
	}
}
