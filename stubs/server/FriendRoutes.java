package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Finding friends for the chat screens: GET /friend/findList?userName&memberId&clubId lists the club's staff and
 * members (id = their IM user) whose nick, real name or user name holds userName; without userName, all of them
 * (people nearby in the club).
 */
class FriendRoutes {

	static void register() {
		Server.get("/friend/findList", req -> {
			String name = req.str("userName", "");
			int clubId = req.integer("clubId", 0);
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject e : Store.where("employee", "clubId", clubId)) {
				add(found, e, name, e.get("phone"));
			}
			for (JsonObject ms : Store.where("membership", "clubId", clubId)) {
				JsonObject m = Store.first("member", "id", ms.get("memberId").getAsInt());
				add(found, m, name, m.get("userName"));
			}
			return Server.ok(found);
		});
	}

	private static void add(List<JsonObject> found, JsonObject person, String name, JsonElement phone) {
		String id = person.get("imUser").getAsString();
		for (JsonObject f : found) {
			if (f.get("id").getAsString().equals(id)) {
				return;
			}
		}
		for (String field : new String[] {"nickName", "realName", "userName"}) {
			if (person.has(field) && person.get(field).getAsString().contains(name)) {
				JsonObject f = new JsonObject();
				f.addProperty("id", id);
				f.addProperty("userName", person.get("nickName").getAsString());
				f.add("phoneNumber", phone);
				f.add("imageUrl", person.get("imgUrl"));
				found.add(f);
				return;
			}
		}
	}
}
