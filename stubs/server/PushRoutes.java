package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The push cloud the push stand-in polls: what is queued for each logged-in user. A "push" record is either
 * {employeeId, payload} (a message center entry, queued by queue) or {memberId, action} (a member let in or out by
 * the front desk, MemberRoutes); each is handed out once and then marked delivered.
 */
class PushRoutes {

	static void register() {
		// the payloads not yet delivered to the member (memberId) or employee (employeeId)
		Server.get("/push/poll", req -> {
			String field = req.str("memberId") != null ? "memberId" : "employeeId";
			JsonArray out = new JsonArray();
			for (JsonObject p : Store.where("push", field, req.str(field))) {
				if (!p.has("delivered")) {
					p.addProperty("delivered", true);
					out.add(p.has("payload") ? p.get("payload") : p.get("action"));
				}
			}
			return out;
		});
	}

	static void queue(int employeeId, String payload) {
		JsonObject p = new JsonObject();
		p.addProperty("employeeId", employeeId);
		p.addProperty("payload", payload);
		Store.insert("push", p);
	}
}
