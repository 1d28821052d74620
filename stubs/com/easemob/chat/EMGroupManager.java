/*
 * Stand-in for the Easemob chat SDK 2.x's EMGroupManager: groups as the IM server keeps them (create, join or apply,
 * invite, remove, leave, dissolve), the user's groups held locally since the last fetch, and the polled group
 * events handed to the group listeners.
 */
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
	private static final EMGroupManager INSTANCE = new EMGroupManager();
	private final List<GroupChangeListener> listeners = new CopyOnWriteArrayList<GroupChangeListener>();
	final Map<String, EMGroup> groups = java.util.Collections.synchronizedMap(new LinkedHashMap<String, EMGroup>());

	public static EMGroupManager getInstance() {
		return INSTANCE;
	}

	void reset() {
		listeners.clear();
		groups.clear();
	}

	public void addGroupChangeListener(GroupChangeListener listener) {
		listeners.add(listener);
	}

	public void removeGroupChangeListener(GroupChangeListener listener) {
		listeners.remove(listener);
	}

	/** Fetches the user's groups; they are then what {@link #getAllGroups()} gives. */
	public List<EMGroup> getGroupsFromServer() throws EaseMobException {
		List<EMGroup> fetched = new ArrayList<EMGroup>();
		for (JsonElement e : EMChatManager.getInstance().post("groups").getAsJsonArray("groups")) {
			fetched.add(group(e.getAsJsonObject()));
		}
		synchronized (groups) {
			groups.clear();
			for (EMGroup g : fetched) {
				groups.put(g.groupId, g);
			}
		}
		return fetched;
	}

	public List<EMGroup> getAllGroups() {
		synchronized (groups) {
			return new ArrayList<EMGroup>(groups.values());
		}
	}

	public EMGroup getGroup(String groupId) {
		return groups.get(groupId);
	}

	public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
		EMGroup g = group(call("group", groupId).getAsJsonObject("group"));
		if (groups.containsKey(groupId)) {
			groups.put(groupId, g);
		}
		return g;
	}

	public List<EMGroupInfo> getAllPublicGroupsFromServer() throws EaseMobException {
		List<EMGroupInfo> all = new ArrayList<EMGroupInfo>();
		for (JsonElement e : EMChatManager.getInstance().post("groups/public").getAsJsonArray("groups")) {
			EMGroup g = group(e.getAsJsonObject());
			all.add(new EMGroupInfo(g.groupId, g.groupName));
		}
		return all;
	}

	/** A group only members may invite to, unless allowInvites; the members are invited. */
	public EMGroup createPrivateGroup(String groupName, String desc, String[] members, boolean allowInvites) throws EaseMobException {
		return create(groupName, desc, members, false, allowInvites, false);
	}

	/** A group anyone may find; with needApprovalRequired joining takes the owner's consent. */
	public EMGroup createPublicGroup(String groupName, String desc, String[] members, boolean needApprovalRequired) throws EaseMobException {
		return create(groupName, desc, members, true, false, needApprovalRequired);
	}

	private EMGroup create(String name, String desc, String[] members, boolean isPublic, boolean allowInvites, boolean membersOnly)
			throws EaseMobException {
		EMGroup g = group(EMChatManager.getInstance().post("group/create", "groupName", name, "description", desc, "members",
				Arrays.asList(members), "isPublic", isPublic, "allowInvites", allowInvites, "membersOnly", membersOnly).getAsJsonObject("group"));
		groups.put(g.groupId, g);
		return g;
	}

	/** Joins a public group that needs no consent. */
	public void joinGroup(String groupId) throws EaseMobException {
		EMGroup g = group(call("group/join", groupId).getAsJsonObject("group"));
		groups.put(groupId, g);
	}

	/** Asks the owner of a group to let the user in. */
	public void applyJoinToGroup(String groupId, String reason) throws EaseMobException {
		call("group/apply", groupId, "reason", reason);
	}

	public void acceptApplication(String username, String groupId) throws EaseMobException {
		call("group/accept", groupId, "name", username);
	}

	public void exitFromGroup(String groupId) throws EaseMobException {
		call("group/leave", groupId);
		groups.remove(groupId);
	}

	/** The owner dissolves the group. */
	public void exitAndDeleteGroup(String groupId) throws EaseMobException {
		call("group/destroy", groupId);
		groups.remove(groupId);
	}

	private static JsonObject call(String path, String groupId, Object... more) throws EaseMobException {
		Object[] pairs = new Object[more.length + 2];
		pairs[0] = "groupId";
		pairs[1] = groupId;
		System.arraycopy(more, 0, pairs, 2, more.length);
		return EMChatManager.getInstance().post(path, pairs);
	}

	private static EMGroup group(JsonObject json) {
		EMGroup g = EMChatManager.GSON.fromJson(json, EMGroup.class);
		g.username = g.groupId;
		g.nick = g.groupName;
		return g;
	}

	/** A polled group event, after which the local groups follow. */
	void handle(String kind, String from, JsonObject event) {
		String id = EMChatManager.str(event, "groupId");
		String name = EMChatManager.str(event, "groupName");
		String reason = EMChatManager.str(event, "reason");
		if (kind.equals("destroy")) {
			groups.remove(id);
		} else if (kind.equals("groupInvite") || kind.equals("applyAccept")) {
			groups.put(id, group(event.getAsJsonObject("group")));
		}
		for (GroupChangeListener l : listeners) {
			switch (kind) {
			case "groupInvite":
				l.onInvitationReceived(id, name, from, reason);
				break;
			case "apply":
				l.onApplicationReceived(id, name, from, reason);
				break;
			case "applyAccept":
				l.onApplicationAccept(id, name, from);
				break;
			case "destroy":
				l.onGroupDestroy(id, name);
				break;
			default:
				break;
			}
		}
	}
}
