/*
 * Serves the IM routes from in-memory Store collections. Each handler runs under one lock on
 * ImRoutes and reads the caller from its token through user. Each check goes through need, which
 * throws Refused; route turns that into envelope B's refusal, with the message as error. Messages,
 * acks, friend and group changes and calls reach other users only as im_event records, which their
 * next poll returns and deletes.
 */
package server;

import com.fenriro.beilyton.utils.PasswordEncoder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The IM cloud the chat SDK stand-in (stubs/com/easemob) talks to, as POST /im/... on im.easemob.example. Its users
 * are the members' and employees' imUser, each with the password PasswordEncoder.encode(imUser); a login gives a
 * token and marks the user's older sessions "kicked" (their next poll hears 409, conflict). Collections: im_token,
 * im_contact {user, name} (both ways), im_invite {from, to}, im_black {user, name}, im_group {groupId, groupName,
 * description, owner, members, isPublic, allowInvites, membersOnly}, im_msg (every message sent) and im_event (each
 * user's queue: msg, ack, invite/agreed/added/deleted, groupInvite/apply/applyAccept/
 * destroy, call), which /im/poll hands over and empties. Answers are envelope B; a refusal adds "error".
 */
class ImRoutes {

	private static final class Refused extends RuntimeException {
		final int code;

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	static void register() {
		route("login", req -> {
			String name = req.str("username");
			need(known(name), 404, "用户不存在");
			need(PasswordEncoder.encode(name).equals(req.str("password")), 403, "密码错误");
			for (JsonObject old : Store.where("im_token", "user", name)) {
				old.addProperty("kicked", true);
			}
			JsonObject t = record("im_token", "user", name, "token", UUID.randomUUID().toString());
			return Server.okB("token", t.get("token").getAsString());
		});
		route("logout", req -> {
			Store.remove("im_token", Store.first("im_token", "token", req.str("token")));
			return Server.okB();
		});
		route("poll", req -> {
			JsonArray events = new JsonArray();
			for (JsonObject e : Store.where("im_event", "to", user(req))) {
				Store.remove("im_event", e);
				events.add(e);
			}
			return Server.okB("events", events);
		});
		route("send", req -> {
			String me = user(req);
			JsonObject m = req.json.getAsJsonObject().deepCopy();
			m.remove("token");
			m.addProperty("from", me);
			String to = m.get("to").getAsString();
			if ("GroupChat".equals(m.get("chatType").getAsString())) {
				JsonObject g = group(to);
				need(members(g).contains(me), 403, "你不在该群");
				for (String u : members(g)) {
					if (!u.equals(me)) {
						event(u, "msg", me, "msg", m);
					}
				}
			} else {
				need(known(to), 404, "用户不存在");
				need(find("im_black", "user", to, "name", me) == null, 403, "对方已把你加入黑名单");
				event(to, "msg", me, "msg", m);
			}
			Store.insert("im_msg", m);
			return Server.okB();
		});
		route("ack", req -> {
			event(req.str("to"), "ack", user(req), "msgId", req.str("msgId"));
			return Server.okB();
		});
		route("file", req -> {
			user(req);
			String name = "im/files/" + UUID.randomUUID() + (req.str("ext", "").isEmpty() ? "" : "." + req.str("ext"));
			synchronized (Store.class) {
				Store.FILES.put(name, req.body);
			}
			return Server.okB("url", "http://im.easemob.example/" + name);
		});
		route("call", req -> {
			String me = user(req);
			need(known(req.str("to")), 404, "用户不存在");
			// a call that ends before the callee fetched it never rings
			for (JsonObject e : Store.where("im_event", "to", req.str("to"))) {
				if (!req.str("action").equals("call") && e.get("from").getAsString().equals(me) && e.get("kind").getAsString().equals("call")
						&& e.get("action").getAsString().equals("call")) {
					Store.remove("im_event", e);
					return Server.okB();
				}
			}
			event(req.str("to"), "call", me, "action", req.str("action"));
			return Server.okB();
		});
		contactRoutes();
		groupRoutes();
	}

	private static void contactRoutes() {
		route("contacts", req -> {
			String me = user(req);
			List<String> names = new ArrayList<String>();
			for (String name : names("im_contact", me)) {
				if (find("im_black", "user", me, "name", name) == null) {
					names.add(name);
				}
			}
			return Server.okB("names", names);
		});
		route("contact/add", req -> {
			String me = user(req);
			String name = req.str("name");
			need(known(name) && !name.equals(me), 404, "用户不存在");
			need(find("im_contact", "user", me, "name", name) == null, 409, "已经是好友了");
			need(find("im_black", "user", name, "name", me) == null, 403, "对方已把你加入黑名单");
			if (find("im_invite", "from", me, "to", name) == null) {
				record("im_invite", "from", me, "to", name);
			}
			event(name, "invite", me, "reason", req.str("reason", ""));
			return Server.okB();
		});
		route("contact/accept", req -> {
			String me = user(req);
			String name = req.str("name");
			Store.remove("im_invite", invitation(name, me));
			record("im_contact", "user", me, "name", name);
			record("im_contact", "user", name, "name", me);
			event(name, "agreed", me);
			event(name, "added", me);
			event(me, "added", name);
			return Server.okB();
		});
		route("contact/delete", req -> {
			String me = user(req);
			String name = req.str("name");
			Store.remove("im_contact", find("im_contact", "user", me, "name", name));
			Store.remove("im_contact", find("im_contact", "user", name, "name", me));
			event(name, "deleted", me);
			return Server.okB();
		});
		route("black/add", req -> {
			String me = user(req);
			if (find("im_black", "user", me, "name", req.str("name")) == null) {
				record("im_black", "user", me, "name", req.str("name"));
			}
			return Server.okB();
		});
	}

	private static void groupRoutes() {
		route("groups", req -> {
			String me = user(req);
			JsonArray mine = new JsonArray();
			for (JsonObject g : Store.list("im_group")) {
				if (members(g).contains(me)) {
					mine.add(g);
				}
			}
			return Server.okB("groups", mine);
		});
		route("groups/public", req -> {
			user(req);
			JsonArray open = new JsonArray();
			for (JsonObject g : Store.where("im_group", "isPublic", true)) {
				open.add(g);
			}
			return Server.okB("groups", open);
		});
		route("group", req -> {
			user(req);
			return Server.okB("group", group(req.str("groupId")));
		});
		route("group/create", req -> {
			String me = user(req);
			need(!req.str("groupName", "").trim().isEmpty(), 400, "群名称不能为空");
			JsonObject g = record("im_group", "groupName", req.str("groupName"), "description", req.str("description", ""), "owner", me);
			g.addProperty("groupId", String.valueOf(1000 + g.get("id").getAsInt()));
			for (String flag : new String[] {"isPublic", "allowInvites", "membersOnly"}) {
				g.addProperty(flag, Boolean.parseBoolean(req.str(flag)));
			}
			g.add("members", new JsonArray());
			g.getAsJsonArray("members").add(me);
			invite(g, me, req.json.getAsJsonObject().getAsJsonArray("members"));
			return Server.okB("group", g);
		});
		route("group/join", req -> {
			String me = user(req);
			JsonObject g = group(req.str("groupId"));
			need(g.get("isPublic").getAsBoolean() && !g.get("membersOnly").getAsBoolean(), 403, "加入该群需要群主同意");
			if (!members(g).contains(me)) {
				g.getAsJsonArray("members").add(me);
			}
			return Server.okB("group", g);
		});
		route("group/apply", req -> {
			JsonObject g = group(req.str("groupId"));
			groupEvent(owner(g), "apply", user(req), g, "reason", req.str("reason", ""));
			return Server.okB();
		});
		route("group/accept", req -> {
			JsonObject g = ownGroup(req);
			String name = req.str("name");
			need(known(name), 404, "用户不存在");
			if (!members(g).contains(name)) {
				g.getAsJsonArray("members").add(name);
			}
			groupEvent(name, "applyAccept", owner(g), g);
			return Server.okB();
		});
		route("group/leave", req -> {
			String me = user(req);
			JsonObject g = group(req.str("groupId"));
			need(!me.equals(owner(g)), 403, "群主只能解散群");
			g.getAsJsonArray("members").remove(new JsonPrimitive(me));
			return Server.okB();
		});
		route("group/destroy", req -> {
			JsonObject g = ownGroup(req);
			Store.remove("im_group", g);
			for (String u : members(g)) {
				if (!u.equals(owner(g))) {
					groupEvent(u, "destroy", owner(g), g);
				}
			}
			return Server.okB();
		});
	}

	/** Every IM route is a POST, one at a time; a Refused becomes envelope B's refusal. */
	private static void route(String name, Server.Handler handler) {
		Server.post("/im/" + name, req -> {
			synchronized (ImRoutes.class) {
				try {
					return handler.handle(req);
				} catch (Refused e) {
					Map<String, Object> m = Server.failB(e.code);
					m.put("error", e.getMessage());
					return m;
				}
			}
		});
	}

	private static void need(boolean ok, int code, String message) {
		if (!ok) {
			throw new Refused(code, message);
		}
	}

	/** The session's user; 401 without a session, 409 when the user has logged in elsewhere since. */
	private static String user(Req req) {
		JsonObject t = Store.first("im_token", "token", req.str("token"));
		need(t != null, 401, "未登录");
		need(!t.has("kicked"), 409, "conflict");
		return t.get("user").getAsString();
	}

	private static boolean known(String name) {
		return name != null && (Store.first("member", "imUser", name) != null || Store.first("employee", "imUser", name) != null);
	}

	private static JsonObject record(String c, String... pairs) {
		JsonObject o = new JsonObject();
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			o.addProperty(pairs[i], pairs[i + 1]);
		}
		return Store.insert(c, o);
	}

	private static JsonObject find(String c, String k1, String v1, String k2, String v2) {
		for (JsonObject o : Store.where(c, k1, v1)) {
			if (v2 != null && v2.equals(o.get(k2).getAsString())) {
				return o;
			}
		}
		return null;
	}

	private static List<String> names(String c, String user) {
		List<String> names = new ArrayList<String>();
		for (JsonObject o : Store.where(c, "user", user)) {
			names.add(o.get("name").getAsString());
		}
		return names;
	}

	private static JsonObject invitation(String from, String to) {
		JsonObject invite = find("im_invite", "from", from, "to", to);
		need(invite != null, 404, "没有这条好友申请");
		return invite;
	}

	private static void event(String to, String kind, String from, Object... pairs) {
		JsonObject e = new JsonObject();
		e.addProperty("to", to);
		e.addProperty("kind", kind);
		e.addProperty("from", from);
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			e.add((String) pairs[i], Server.GSON.toJsonTree(pairs[i + 1]));
		}
		Store.insert("im_event", e);
	}

	private static void groupEvent(String to, String kind, String from, JsonObject g, Object... more) {
		Object[] pairs = new Object[more.length + 6];
		pairs[0] = "groupId";
		pairs[1] = g.get("groupId").getAsString();
		pairs[2] = "groupName";
		pairs[3] = g.get("groupName").getAsString();
		pairs[4] = "group";
		pairs[5] = g;
		System.arraycopy(more, 0, pairs, 6, more.length);
		event(to, kind, from, pairs);
	}

	private static JsonObject group(String groupId) {
		JsonObject g = Store.first("im_group", "groupId", groupId);
		need(g != null, 404, "群不存在");
		return g;
	}

	private static JsonObject ownGroup(Req req) {
		JsonObject g = group(req.str("groupId"));
		need(user(req).equals(owner(g)), 403, "只有群主可以这样做");
		return g;
	}

	private static String owner(JsonObject g) {
		return g.get("owner").getAsString();
	}

	private static List<String> members(JsonObject g) {
		List<String> members = new ArrayList<String>();
		for (JsonElement e : g.getAsJsonArray("members")) {
			members.add(e.getAsString());
		}
		return members;
	}

	/** Adds the known users who aren't members yet; each hears it as an invitation received. */
	private static void invite(JsonObject g, String inviter, JsonArray names) {
		for (JsonElement e : names == null ? new JsonArray() : names) {
			String name = e.getAsString();
			if (known(name) && !members(g).contains(name)) {
				g.getAsJsonArray("members").add(name);
				groupEvent(name, "groupInvite", inviter, g, "reason", "");
			}
		}
	}
}
