/*
 * Wraps an Easemob EMConversation with an optional User so that toString gives a readable label
 * for the conversation.
 */
package com.fenriro.beilyton.bean;

import com.easemob.chat.EMConversation;

public class MyEMConversation {
	private EMConversation emConversation;
	private User user;

	public MyEMConversation(EMConversation emConversation) {
		super();
		this.emConversation = emConversation;
	}

	public EMConversation getEmConversation() {
		return emConversation;
	}

	public void setEmConversation(EMConversation emConversation) {
		this.emConversation = emConversation;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Without a user the label is the conversation's user name; with one it is the nick, falling
	 * back to the username only when the nick is null, so an empty nick still wins.
	 */
	@Override
	public String toString() {
		if (user == null) {
			return emConversation.getUserName();
		} else {
			return user.getNick() == null ? user.getUsername() : user.getNick();
		}
	}

}
