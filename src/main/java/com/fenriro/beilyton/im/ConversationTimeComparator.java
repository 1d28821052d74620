/*
 * Orders conversations by the time of their last message, newest first, by comparing rhs with lhs.
 */
package com.fenriro.beilyton.im;

import com.fenriro.beilyton.bean.MyEMConversation;

import java.util.Comparator;

/**
 * 最后一条消息新的会话在前
 */
class ConversationTimeComparator implements Comparator<MyEMConversation> {

	@Override
	public int compare(MyEMConversation lhs, MyEMConversation rhs) {
		return Long.compare(rhs.getEmConversation().getLastMessage().getMsgTime(), lhs.getEmConversation().getLastMessage().getMsgTime());
	}
}
