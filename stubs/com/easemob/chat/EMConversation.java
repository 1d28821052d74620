/*
 * Stand-in for the Easemob chat SDK 2.x's EMConversation: the messages with one user or in one group (by its id),
 * oldest first, and how many received ones are unread.
 */
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
	private final String username;
	private final List<EMMessage> messages = new ArrayList<EMMessage>();
	private int unread;

	EMConversation(String username) {
		this.username = username;
	}

	public String getUserName() {
		return username;
	}

	public synchronized List<EMMessage> getAllMessages() {
		return new ArrayList<EMMessage>(messages);
	}

	public synchronized int getMsgCount() {
		return messages.size();
	}

	/** The message at position, which counts as read from now on. */
	public synchronized EMMessage getMessage(int position) {
		EMMessage message = messages.get(position);
		if (message.unread) {
			message.unread = false;
			unread--;
		}
		return message;
	}

	public synchronized EMMessage getMessage(String msgId) {
		for (EMMessage m : messages) {
			if (m.getMsgId().equals(msgId)) {
				return m;
			}
		}
		return null;
	}

	public synchronized EMMessage getLastMessage() {
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	public synchronized int getUnreadMsgCount() {
		return unread;
	}

	public synchronized void resetUnreadMsgCount() {
		for (EMMessage m : messages) {
			m.unread = false;
		}
		unread = 0;
	}

	/** Adds the message once; a received unread one raises the unread count. */
	public synchronized void addMessage(EMMessage message) {
		if (getMessage(message.getMsgId()) == null) {
			messages.add(message);
			if (message.unread) {
				unread++;
			}
		}
	}

	public synchronized void removeMessage(String msgId) {
		EMMessage message = getMessage(msgId);
		if (message != null) {
			messages.remove(message);
			if (message.unread) {
				unread--;
			}
		}
	}

	public synchronized void clear() {
		messages.clear();
		unread = 0;
	}
}
