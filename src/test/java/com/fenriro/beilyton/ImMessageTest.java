package com.fenriro.beilyton;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.fenriro.beilyton.utils.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat SDK as the app calls it: a member's text reaches the coach's conversation, unread, with the broadcast. */
@RunWith(RobolectricTestRunner.class)
public class ImMessageTest {

	/** Logs in to IM as ImLoginCallback's callers do: the IM user name, its PasswordEncoder code as password. */
	static void login(Phone phone, String user) {
		String[] outcome = new String[1];
		EMChatManager.getInstance().login(user, PasswordEncoder.encode(user), new EMCallBack() {
			public void onSuccess() {
				outcome[0] = "ok";
			}

			public void onError(int code, String message) {
				outcome[0] = message;
			}

			public void onProgress(int progress, String status) {
			}
		});
		phone.waitFor("IM login of " + user, 5000, () -> outcome[0] != null);
		assertEquals("ok", outcome[0]);
	}

	@Test
	public void aTextMessageShowsUnreadInTheReceiversConversation() {
		Phone phone = new Phone();
		List<Intent> broadcasts = new ArrayList<Intent>();
		phone.app().registerReceiver(new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				broadcasts.add(intent);
			}
		}, new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction()));
		EMChat.getInstance().setAppInited();

		login(phone, "m13800000001");
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody("明天一起练腿"));
		message.setReceipt("ecoach1");
		EMChatManager.getInstance().sendMessage(message, null);
		phone.waitFor("sent", 5000, () -> message.status == EMMessage.Status.SUCCESS);
		EMChatManager.getInstance().logout();

		login(phone, "ecoach1");
		EMConversation conversation = EMChatManager.getInstance().getConversation("m13800000001");
		phone.waitFor("the message", 5000, () -> conversation.getUnreadMsgCount() == 1 && broadcasts.size() == 1);
		assertEquals("明天一起练腿", ((TextMessageBody) conversation.getLastMessage().getBody()).getMessage());
		assertEquals(1, EMChatManager.getInstance().getUnreadMsgsCount());
		assertEquals(message.getMsgId(), broadcasts.get(0).getStringExtra("msgid"));
		assertEquals("m13800000001", broadcasts.get(0).getStringExtra("from"));
	}
}
