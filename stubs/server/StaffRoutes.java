package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Attendance, staff settings, feedback, app update, and the chairman's view of all clubs. Envelope B, its msg codes
 * being the app's strings error63xx (attendance) and error61xx (password, feedback).
 */
class StaffRoutes {

	static void register() {
		// today's attendance of the employee: 0 not checked in, 1 checked in, 2 checked out
		Server.get("/appAttendance/checkAttendance", req -> {
			JsonObject a = today(req.str("employeeId"));
			return Server.okB("resultValue", a == null ? 0 : a.has("checkOut") ? 2 : 1);
		});
		// type 1 checks in, 2 checks out, each once a day, at the address the phone located
		Server.post("/appAttendance/attendance", req -> {
			JsonObject a = today(req.str("employeeId"));
			boolean in = req.integer("type", 1) == 1;
			if (a == null && !in) {
				return Server.failB(6304);
			}
			if (in ? a != null : a.has("checkOut")) {
				return Server.failB(6303);
			}
			if (in) {
				a = new JsonObject();
				a.addProperty("employeeId", req.integer("employeeId", 0));
				a.addProperty("clubId", req.integer("clubId", 0));
				a.addProperty("date", LocalDate.now().toString());
				Store.insert("attendance", a);
			}
			a.addProperty(in ? "checkIn" : "checkOut", System.currentTimeMillis());
			a.addProperty(in ? "checkInAddress" : "checkOutAddress", req.str("address"));
			return Server.okB("msg", in ? 6301 : 6302);
		});
		// the employee's new head image (multipart employeeId, clubId, files): answers its path under the image host
		Server.post("/appChooseEmployee/changeImageFile", req -> {
			Map<String, byte[]> parts = FileRoutes.multipart(req);
			JsonObject e = Store.first("employee", "id", new String(parts.get("employeeId"), StandardCharsets.UTF_8));
			String path = "avatar/e" + e.get("id").getAsString() + "-" + System.currentTimeMillis() + ".jpg";
			synchronized (Store.class) {
				Store.FILES.put(path, parts.get("files"));
			}
			e.addProperty("imgUrl", path);
			JsonObject o = new JsonObject();
			o.addProperty("success", path);
			return o;
		});
		Server.post("/appChooseEmployee/changePassword", req -> {
			JsonObject e = Store.first("employee", "id", req.str("employeeId"));
			if (e == null || !e.get("password").getAsString().equals(req.str("oldPassword"))) {
				return Server.failB(6101);
			}
			e.addProperty("password", req.str("newPassword"));
			return Server.okB();
		});
		Server.post("/appChooseEmployee/feedBack", req -> {
			if (req.str("content", "").trim().isEmpty()) {
				return Server.failB(6103);
			}
			JsonObject f = new JsonObject();
			f.addProperty("employeeId", req.integer("employeeId", 0));
			f.addProperty("clubId", req.integer("clubId", 0));
			f.addProperty("content", req.str("content"));
			f.addProperty("createDate", System.currentTimeMillis());
			Store.insert("feedback", f);
			return Server.okB("msg", 6102);
		});
		// the newest version of the app and where its package is
		Server.get("/appVersion/newest", req -> {
			JsonObject v = Store.list("appVersion").get(0);
			return Server.okB("versionCode", v.get("versionCode"), "versionName", v.get("versionName"), "apkUrl", v.get("apkUrl"));
		});
		// the chairman: all clubs (envelope A), one club's figures of the day, and the managers of every club
		Server.get("/appManager/presidentClubs", req -> Server.ok(Store.list("club")));
		Server.get("/appManager/presidentFirstPage", Server.ROUTES.get("GET /appManager/firstPage"));
		Server.get("/appManager/presidentManagers", req -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject e : Store.list("employee")) {
				if (e.get("roleName").getAsString().contains("经理")) {
					JsonObject o = e.deepCopy();
					o.remove("password");
					o.addProperty("pinyinName", Server.pinyin(e.get("nickName").getAsString()));
					rows.add(o);
				}
			}
			rows.sort(Comparator.comparing(o -> o.get("pinyinName").getAsString()));
			return Server.ok(rows);
		});
	}

	private static JsonObject today(String employeeId) {
		for (JsonObject a : Store.where("attendance", "employeeId", employeeId)) {
			if (a.get("date").getAsString().equals(LocalDate.now().toString())) {
				return a;
			}
		}
		return null;
	}
}
