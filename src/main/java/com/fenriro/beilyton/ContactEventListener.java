/*
 * IM contact listener held by MainActivity. Added and deleted contacts update the app-wide contact
 * map and the local tables through the activity's DAOs. Invitations and agreements become
 * InviteMessage objects handed to InviteNotifyRunnable on the UI thread, and refusals are only
 * logged.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.InviteMessage;
import com.fenriro.beilyton.bean.InviteMessage.InviteMesageStatus;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.utils.LogUtil;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactListener;

import java.util.List;
import java.util.Map;

/**
 * 联系人变化：新增、删除的好友存入本地和缓存，收到的申请与对方同意存为申请消息并提示
 */
class ContactEventListener implements EMContactListener {
	final MainActivity activity;

	ContactEventListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onContactAdded(List<String> usernameList) {
		Map<String, User> contacts = MyApplication.getInstance().getContacts();
		for (String username : usernameList) {
			// 临时联系人表里有搜索好友时存下的昵称和头像
			User user = activity.groupDao.getTempUser(username);
			// The username reported by the SDK is set on the record before it is saved and used as
			// the map key.
			user.setUsername(username);
			// The header letter is set before saveUser, so the stored row and the map entry both
			// carry it.
			activity.setHeaderLetter(user);
			activity.contactDao.saveUser(user);
			contacts.put(username, user);
		}
	}

	@Override
	public void onContactDeleted(List<String> usernameList) {
		Map<String, User> contacts = MyApplication.getInstance().getContacts();
		for (String username : usernameList) {
			contacts.remove(username);
			activity.contactDao.deleteUser(username);
			activity.inviteMessageDao.deleteMessage(username);
			// Deletion also drops the invite messages and the chat conversation, so neither list
			// keeps entries for the removed user.
			EMChatManager.getInstance().deleteConversation(username);
		}
	}

	@Override
	public void onContactInvited(String username, String reason) {
		activity.runOnUiThread(new InviteNotifyRunnable(activity, invite(username, reason, InviteMesageStatus.BEINVITEED)));
	}

	@Override
	public void onContactAgreed(String username) {
		activity.runOnUiThread(new InviteNotifyRunnable(activity, invite(username, null, InviteMesageStatus.BEAGREED)));
	}

	@Override
	public void onContactRefused(String username) {
		LogUtil.log(username + "拒绝了你的好友请求");
	}

	/**
	 * Shared with GroupChangeEventListener. The time is the moment the event is handled, and
	 * reason may be null, as it is for an agreement.
	 */
	static InviteMessage invite(String from, String reason, InviteMesageStatus status) {
		InviteMessage msg = new InviteMessage();
		msg.setFrom(from);
		msg.setTime(System.currentTimeMillis());
		msg.setReason(reason);
		msg.setStatus(status);
		return msg;
	}
}
