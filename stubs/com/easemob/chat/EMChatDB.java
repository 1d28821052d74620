/* Stand-in for the Easemob chat SDK 2.x's EMChatDB; the stand-in keeps its messages in memory, so it writes there. */
package com.easemob.chat;

public class EMChatDB {
	private static final EMChatDB INSTANCE = new EMChatDB();

	public static EMChatDB getInstance() {
		return INSTANCE;
	}

	public void updateMessageAck(String msgId, boolean isAcked) {
		EMMessage message = EMChatManager.getInstance().getMessage(msgId);
		if (message != null) {
			message.isAcked = isAcked;
		}
	}
}
