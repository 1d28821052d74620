/*
 * Matches userName and the already encoded password against member or employee records. A member
 * gets one entry per membership, an employee gets a single object, and a mismatch gets code 8002.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The login endpoints. */
class LoginRoutes {

	static void register() {
		// a member (user name = phone): one entry per club membership
		Server.post("/login/memberLogin", req -> {
			JsonObject m = account("member", req);
			if (m == null) {
				return Server.fail(8002, "用户名或密码错误");
			}
			int id = m.get("id").getAsInt();
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject ms : Store.where("membership", "memberId", id)) {
				JsonObject club = Store.first("club", "id", ms.get("clubId"));
				JsonObject o = new JsonObject();
				o.add("clubId", ms.get("clubId"));
				o.add("clubName", club.get("name"));
				o.addProperty("memberId", id);
				o.add("imgUrl", m.get("imgUrl"));
				o.add("easemobUserName", m.get("imUser"));
				o.add("easemobNickName", m.get("nickName"));
				o.add("realName", m.get("realName"));
				o.addProperty("fitnessInfoCount", Store.where("fitnessInfo", "memberId", id).size());
				out.add(o);
			}
			return Server.ok(out);
		});
		Server.post("/login/employeeLogin", req -> {
			JsonObject e = account("employee", req);
			if (e == null) {
				return Server.fail(8002, "用户名或密码错误");
			}
			JsonObject o = new JsonObject();
			o.add("clubId", e.get("clubId"));
			o.add("employeeId", e.get("id"));
			o.add("imgUrl", e.get("imgUrl"));
			o.add("nickName", e.get("nickName"));
			o.add("roleId", e.get("roleId"));
			o.add("roleName", e.get("roleName"));
			o.add("imUsername", e.get("imUser"));
			return Server.ok(o);
		});
	}

	/** The record of collection c whose userName and (encoded) password are the request's, or null. */
	private static JsonObject account(String c, Req req) {
		JsonObject a = Store.first(c, "userName", req.str("userName"));
		return a != null && a.get("password").getAsString().equals(req.str("password")) ? a : null;
	}
}
