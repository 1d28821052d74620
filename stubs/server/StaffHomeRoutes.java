package server;

import com.google.gson.JsonObject;

/** The staff home tab, manager menus, ranking and business statistics. */
class StaffHomeRoutes {

	static void register() {
		// the staff home's figures of the day (ManagerFirstPageBean): the club's stored dailyRecord, none yet = zeros
		Server.get("/appManager/firstPage", req -> {
			JsonObject r = Store.first("dailyRecord", "clubId", req.str("clubId"));
			return Server.okB("dailyRecord", r == null ? new JsonObject() : r);
		});
	}
}
