/*
 * IM group listener held by MainActivity. An invitation or an accepted application is written into
 * the group's conversation as a received text notice, followed by a refresh task on the UI thread.
 * An incoming join request becomes an InviteMessage shown through InviteNotifyRunnable. A removal
 * or a destroyed group only schedules a refresh task, the three declined and accepted-invitation
 * callbacks do nothing, and the tasks receive this listener and reach the activity through its
 * field.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.InviteMessage;
import com.fenriro.beilyton.bean.InviteMessage.InviteMesageStatus;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMNotifier;
import com.easemob.chat.GroupChangeListener;
import com.easemob.chat.TextMessageBody;

/**
 * 群变化：被邀请入群、申请被同意时在群会话里留一条提示，收到入群申请存为申请消息，然后刷新未读数和会话列表
 */
class GroupChangeEventListener implements GroupChangeListener {
	final MainActivity activity;

	GroupChangeEventListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
		saveNotice(groupId, inviter, inviter + "邀请你加入了群聊");
		activity.runOnUiThread(new RefreshMessagesTask(this));
	}

	@Override
	public void onApplicationReceived(String groupId, String groupName, String applyer, String reason) {
		// Reuses the contact helper with BEAPPLYED, then adds the group id and name so the message
		// names the group being applied to.
		InviteMessage msg = ContactEventListener.invite(applyer, reason, InviteMesageStatus.BEAPPLYED);
		msg.setGroupId(groupId);
		msg.setGroupName(groupName);
		activity.runOnUiThread(new InviteNotifyRunnable(activity, msg));
	}

	@Override
	public void onApplicationAccept(String groupId, String groupName, String accepter) {
		saveNotice(groupId, accepter, accepter + "同意了你的群聊申请");
		activity.runOnUiThread(new ReloadChatListTask(this));
	}

	@Override
	public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason) {
	}

	@Override
	public void onInvitationAccpted(String groupId, String inviter, String reason) {
	}

	@Override
	public void onInvitationDeclined(String groupId, String invitee, String reason) {
	}

	@Override
	public void onUserRemoved(String groupId, String groupName) {
		activity.runOnUiThread(new SafeRefreshMessagesTask(this));
	}

	@Override
	public void onGroupDestroy(String groupId, String groupName) {
		activity.runOnUiThread(new ResumeGroupsTask(this));
	}

	private void saveNotice(String groupId, String from, String text) {
		// A received message with the group as recipient lands in that group's conversation, so
		// the notice shows as if the inviter or accepter had sent it.
		EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		msg.setChatType(EMMessage.ChatType.GroupChat);
		msg.setFrom(from);
		msg.setTo(groupId);
		msg.addBody(new TextMessageBody(text));
		EMChatManager.getInstance().saveMessage(msg);
		// Triggers the SDK's new-message notifier, as a real incoming message would.
		EMNotifier.getInstance(activity.getApplicationContext()).notifyOnNewMsg();
	}
}
