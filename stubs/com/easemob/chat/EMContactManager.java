/*
 * Stand-in for the Easemob chat SDK 2.x's EMContactManager: contacts, invitations and the blacklist as the IM
 * server keeps them; contact events the poll brings reach the contact listener (an invitation is accepted at once
 * when the options say so).
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;
import com.easemob.util.EMLog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMContactManager {
	private static final EMContactManager INSTANCE = new EMContactManager();
	volatile EMContactListener contactListener;

	public static EMContactManager getInstance() {
		return INSTANCE;
	}

	void reset() {
		contactListener = null;
	}

	public void setContactListener(EMContactListener listener) {
		contactListener = listener;
	}

	/** Invites the user to be a contact, with a reason the invitation shows. */
	public void addContact(String username, String reason) throws EaseMobException {
		EMChatManager.getInstance().post("contact/add", "name", username, "reason", reason);
	}

	public void deleteContact(String username) throws EaseMobException {
		EMChatManager.getInstance().post("contact/delete", "name", username);
	}

	/** The contacts, without those on the blacklist. */
	public List<String> getContactUserNames() throws EaseMobException {
		return names(EMChatManager.getInstance().post("contacts"));
	}

	public void addUserToBlackList(String username, boolean both) throws EaseMobException {
		EMChatManager.getInstance().post("black/add", "name", username);
	}

	private static List<String> names(JsonObject answer) {
		List<String> names = new ArrayList<String>();
		for (JsonElement e : answer.getAsJsonArray("names")) {
			names.add(e.getAsString());
		}
		return names;
	}

	/** A polled contact event; false when the kind isn't one. */
	boolean handle(String kind, String from, JsonObject event) {
		EMContactListener l = contactListener;
		switch (kind) {
		case "invite":
			if (EMChatManager.getInstance().getChatOptions().getAcceptInvitationAlways()) {
				try {
					EMChatManager.getInstance().acceptInvitation(from);
				} catch (EaseMobException e) {
					EMLog.d("EMContactManager", "accept: " + e.getMessage());
				}
			} else if (l != null) {
				l.onContactInvited(from, EMChatManager.str(event, "reason"));
			}
			return true;
		case "agreed":
			if (l != null) {
				l.onContactAgreed(from);
			}
			return true;
		case "added":
			if (l != null) {
				l.onContactAdded(Collections.singletonList(from));
			}
			return true;
		case "deleted":
			if (l != null) {
				l.onContactDeleted(Collections.singletonList(from));
			}
			return true;
		default:
			return false;
		}
	}
}
