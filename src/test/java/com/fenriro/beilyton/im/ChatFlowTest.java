/*
 * One phone plays both sides by logging out and in again. The member searches for a coach and asks
 * to be friends, the coach agrees on a later login, the member sends two texts and a picture, and
 * the coach reads them. Each step checks the chat library's local conversation and the records the
 * IM server kept, so the order of logins matters: each sees only what earlier ones left on the
 * server. Two shorter tests check that an empty send sends nothing and that a missing picture file
 * ends as a failed message.
 */
package com.fenriro.beilyton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.Phone;
import com.fenriro.beilyton.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Stored;

/** A member finds a coach by name and asks to be friends, the coach agrees, the member sends two texts and a picture, the coach's Messages tab shows them unread and the chat in order. */
@RunWith(RobolectricTestRunner.class)
public class ChatFlowTest {

	@Test
	public void aFriendAddedByNameGetsTwoTextsAndAPictureInOrder() throws Exception {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("add_contact");
		phone.type("search_contact", "郑");
		phone.click("add_search_btn");
		phone.waitFor("the coach", 5000, () -> phone.shows("郑教练"));
		phone.click("添加");
		phone.waitFor("the request", 5000, () -> "发送请求成功，等待对方验证".equals(phone.lastToast()));
		assertTrue(phone.shows("已请求"));
		// The request goes to the coach's IM name, ecoach2.
		assertEquals("ecoach2", Stored.first("im_invite", "from", "m13800000001").get("to").getAsString());
		Chat.logout(phone);

		Chat.login(phone, "coach2");
		// Before the list is opened, the coach's new-friends entry counts the pending invitation
		// as unread.
		phone.waitFor("the invitation", 5000, () -> MyApplication.getInstance().getContacts().get("item_new_friends").getUnreadMsgCount() > 0);
		phone.click("通讯录");
		phone.click("申请与通知");
		phone.waitFor("the invitation", 5000, () -> phone.shows("加个好友呗"));
		phone.click("同意");
		phone.waitFor("agreed", 5000, () -> phone.shows("已同意"));
		Chat.logout(phone);

		Chat.login(phone, "13800000001");
		// After the coach has agreed, the member's synced contacts include ecoach2.
		phone.waitFor("the new friend", 5000, () -> MyApplication.getInstance().getContacts().containsKey("ecoach2"));
		phone.click("通讯录");
		phone.click("郑教练");
		ChatActivity chat = phone.waitFor(ChatActivity.class);
		phone.type("et_sendmessage", "你好");
		phone.click("btn_send");
		phone.type("et_sendmessage", "明天上课吗");
		phone.click("btn_send");
		phone.click("btn_more");
		phone.click("btn_picture");
		// The picture button sends a pick intent outside the app; the test answers it itself
		// below.
		assertEquals(Intent.ACTION_PICK, phone.outside.get(phone.outside.size() - 1).getAction());
		File picture = new File(phone.app().getCacheDir(), "tuanke.png");
		// Writes a small image into the cache so the picked file exists.
		Files.write(picture.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
		// Delivers the picked file to the chat screen as an OK result for request code 19.
		Phone.result(chat, 19, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		EMConversation sent = EMChatManager.getInstance().getConversation("ecoach2");
		// Sending is done only when the conversation holds three messages, each with success
		// status; the picture upload gets the longer 10 s wait.
		phone.waitFor("all sent", 10000, () -> sent.getMsgCount() == 3 && sent.getAllMessages().stream().allMatch(m -> m.status == EMMessage.Status.SUCCESS));
		List<JsonObject> stored = Stored.list("im_msg");
		assertEquals(3, stored.size());
		// Stored messages keep their send order, so the picture is the third.
		assertEquals("IMAGE", stored.get(2).get("type").getAsString());
		Chat.logout(phone);

		Chat.login(phone, "coach2");
		EMConversation received = EMChatManager.getInstance().getConversation("m13800000001");
		// The settle inside the condition lets the Messages tab refresh between checks; the
		// conversation row shows the last message as [图片].
		phone.waitFor("the messages", 10000, () -> { phone.settle(100); return received.getUnreadMsgCount() == 3 && phone.shows("[图片]"); });
		// The row shows the member's IM name and an unread count of 3.
		assertTrue(phone.screen(), phone.shows("m13800000001") && phone.texts().contains("3"));
		phone.click("[图片]");
		phone.waitFor(ChatActivity.class);
		List<String> texts = phone.texts();
		assertTrue(texts.toString(), texts.indexOf("你好") >= 0 && texts.indexOf("你好") < texts.indexOf("明天上课吗"));
		ListView list = (ListView) phone.view("list");
		assertEquals(3, list.getChildCount());
		assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_sendPicture).getVisibility());
		// Opening the chat clears the unread count, and each of the three messages leads to a read
		// ack stored as an event.
		assertEquals(0, received.getUnreadMsgCount());
		phone.waitFor("the read acks", 5000, () -> Stored.list("im_event").stream().filter(e -> "ack".equals(e.get("kind").getAsString())).count() == 3);
	}

	@Test
	public void anEmptyMessageIsNotSent() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("ecoach1");
		phone.waitFor(ChatActivity.class);
		// Sending with an empty input adds nothing to the conversation.
		phone.click("btn_send");
		EMConversation conversation = EMChatManager.getInstance().getConversation("ecoach1");
		assertEquals(0, conversation.getMsgCount());
		phone.type("et_sendmessage", "好");
		phone.click("btn_send");
		phone.waitFor("sent", 5000, () -> Stored.list("im_msg").size() == 1);
		assertEquals(1, conversation.getMsgCount());
	}

	@Test
	public void aPictureThatCannotBeSentShowsItsFailure() {
		Phone phone = Chat.phone();
		Chat.login(phone, "13800000001");
		phone.click("通讯录");
		phone.click("ecoach1");
		ChatActivity chat = phone.waitFor(ChatActivity.class);
		// The result points at a file that was never written, so the picture send fails.
		Phone.result(chat, 19, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(phone.app().getCacheDir(), "gone.png"))));
		EMConversation sent = EMChatManager.getInstance().getConversation("ecoach1");
		phone.waitFor("the failure", 5000, () -> sent.getMsgCount() == 1 && sent.getLastMessage().status == EMMessage.Status.FAIL);
		phone.settle(300);
		View row = ((ListView) phone.view("list")).getChildAt(0);
		// A failed row shows its status icon and hides the upload percentage.
		assertEquals(View.VISIBLE, row.findViewById(R.id.msg_status).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.percentage).getVisibility());
	}
}
