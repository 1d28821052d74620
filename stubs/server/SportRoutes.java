package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fitness tests, sport data, weights, photos, ranking and PK challenges. A record's calories are its minutes times
 * the project's caloriesPerGroup / countsPerGroup; "this week" runs from Monday. PK results are stored as sent:
 * 0 = the member won, 1 = lost, else a draw (as the PK history shows them).
 */
class SportRoutes {
	static final String EMPTY_TRAIL = "{\"resultFlag\":8001,\"success\":{\"models\":[],\"pagingInfo\":{\"page\":1,\"perPage\":5,\"offset\":0,\"total\":0,\"totalPage\":0,\"end\":0,\"start\":0}}}";

	static void register() {
		// health questionnaire: score = the chosen answers' scores added up, at most 100
		Server.get("/fitnessQuestion/score", req -> {
			List<JsonObject> sheets = Store.where("healthSheet", "memberId", req.str("memberId"));
			return Server.ok(sheets.isEmpty() ? 0 : sheets.get(sheets.size() - 1).get("score").getAsInt());
		});
		Server.get("/fitnessQuestion", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject q : Store.list("question")) {
				JsonObject o = q.deepCopy();
				for (JsonElement a : o.getAsJsonArray("answers")) {
					a.getAsJsonObject().remove("score");
				}
				o.add("answerIndex", new JsonArray());
				out.add(o);
			}
			return Server.ok(out);
		});
		Server.post("/fitnessQuestion", req -> {
			Map<String, JsonElement> chosen = new LinkedHashMap<String, JsonElement>();
			for (JsonElement a : req.object().has("answers") ? req.object().getAsJsonArray("answers") : new JsonArray()) {
				chosen.put(a.getAsJsonObject().get("questionId").getAsString(), a.getAsJsonObject().get("answer"));
			}
			int score = 0;
			for (JsonObject q : Store.list("question")) {
				JsonElement ids = chosen.get(q.get("id").getAsString());
				if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
					return Server.fail(8002, "未全部完成，不能提交");
				}
				for (JsonElement a : q.getAsJsonArray("answers")) {
					if (ids.getAsJsonArray().contains(a.getAsJsonObject().get("id"))) {
						score += a.getAsJsonObject().get("score").getAsInt();
					}
				}
			}
			JsonObject sheet = new JsonObject();
			sheet.addProperty("memberId", req.integer("memberId", 0));
			sheet.addProperty("score", Math.min(100, score));
			sheet.addProperty("createDate", System.currentTimeMillis());
			Store.insert("healthSheet", sheet);
			return Server.ok(null);
		});
		// body test: the club's coaches, then the test itself
		Server.get("/bodyTest/form", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject e : Store.where("employee", "clubId", req.str("clubId"))) {
				if ("教练".equals(e.get("roleName").getAsString())) {
					JsonObject o = new JsonObject();
					o.add("id", e.get("id"));
					o.add("nickName", e.get("nickName"));
					out.add(o);
				}
			}
			return Server.ok(out);
		});
		Server.post("/bodyTest", req -> {
			if (req.integer("memberId", 0) == 0 || req.integer("employeeId", 0) == 0) {
				return Server.fail(8002, "请选择教练！");
			}
			JsonObject t = req.object().deepCopy();
			t.addProperty("createDate", System.currentTimeMillis());
			Store.insert("bodyTest", t);
			return Server.ok(null);
		});
		// sport catalogue
		Server.get("/fitnessProject/common", req -> Server.ok(Store.where("sportProject", "common", true)));
		Server.get("/fitnessProject/categoryList", req -> Server.ok(Store.list("sportCategory")));
		Server.get("/fitnessProject/list", req -> Server.ok(req.str("categoryId", "").isEmpty() ? Store.list("sportProject")
				: Store.where("sportProject", "categoryId", req.str("categoryId"))));
		// fitness records
		Server.post("/fitnessRecord", req -> {
			JsonObject p = Store.first("sportProject", "id", req.str("fitnessProjectId"));
			int count = req.integer("count", 0);
			if (p == null || count < 1) {
				return Server.fail(8002, "请选择运动项目和时长");
			}
			JsonObject r = new JsonObject();
			r.addProperty("memberId", req.integer("memberId", 0));
			r.add("projectId", p.get("id"));
			r.add("name", p.get("name"));
			r.addProperty("count", count);
			r.addProperty("calories", (float) count * p.get("caloriesPerGroup").getAsFloat() / p.get("countsPerGroup").getAsInt());
			r.add("unit", p.get("unit"));
			r.addProperty("createDate", System.currentTimeMillis());
			Store.insert("fitnessRecord", r);
			return Server.ok(null);
		});
		Server.get("/fitnessRecord/today", req -> {
			String id = req.str("memberId");
			JsonObject info = Store.first("fitnessInfo", "memberId", id);
			JsonObject o = new JsonObject();
			o.addProperty("targetCaloriesThisWeek", info == null || !info.has("weeklyGoal") ? 0 : info.get("weeklyGoal").getAsInt());
			o.addProperty("calories", calories(id, weekStart()));
			List<JsonObject> weights = weights(id);
			JsonObject w = new JsonObject();
			if (weights.isEmpty()) {
				w.addProperty("weight", info == null || !info.has("weight") ? 0 : info.get("weight").getAsInt());
				w.addProperty("createDate", System.currentTimeMillis());
			} else {
				w = weights.get(weights.size() - 1);
			}
			o.add("weightRecord", w);
			o.add("fitnessRecordView", Server.GSON.toJsonTree(since("fitnessRecord", id, today())));
			List<JsonObject> photos = since("memberPhoto", id, today());
			o.add("memberPhoto", Server.GSON.toJsonTree(photos.subList(0, Math.min(9, photos.size()))));
			return Server.ok(o);
		});
		Server.get("/fitnessRecord/week", req -> {
			List<Map<String, Integer>> out = new ArrayList<Map<String, Integer>>();
			for (LocalDate d = LocalDate.now().with(DayOfWeek.MONDAY); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
				long from = ms(d);
				Map<String, Integer> day = new LinkedHashMap<String, Integer>();
				day.put("calories", (int) (calories(req.str("memberId"), from) - calories(req.str("memberId"), ms(d.plusDays(1)))));
				out.add(day);
			}
			return Server.ok(out);
		});
		Server.get("/fitnessRecord/list", req -> {
			Object page = byDay("fitnessRecord", "fitnessRecord", req, false);
			return page == null ? EMPTY_TRAIL : page;
		});
		// weights
		Server.post("/memberWeight", req -> {
			JsonObject w = new JsonObject();
			w.addProperty("memberId", req.integer("memberId", 0));
			w.addProperty("weight", req.integer("weight", 0));
			w.addProperty("createDate", System.currentTimeMillis());
			Store.insert("memberWeight", w);
			JsonObject info = Store.first("fitnessInfo", "memberId", req.str("memberId"));
			if (info != null) {
				info.add("weight", w.get("weight"));
			}
			return Server.ok(null);
		});
		Server.get("/memberWeight/list", req -> Server.ok(weights(req.str("memberId"))));
		// photos (uploaded through the Qiniu emulation in FileRoutes)
		Server.get("/memberPhoto/list", req -> {
			Object page = byDay("memberPhoto", "memberPhoto", req, true);
			return page != null ? page : Server.ok(paging(new ArrayList<Object>(), 1, req.integer("perPage", 5), 0));
		});
		// the club's weekly ranking and PK
		Server.get("/appMember/rankList", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject ms : Store.where("membership", "clubId", req.str("clubId"))) {
				JsonObject m = Store.first("member", "id", ms.get("memberId"));
				JsonObject o = person(m, "m");
				o.add("id", m.get("id"));
				o.add("memberId", m.get("id"));
				out.add(o);
			}
			out.sort((a, b) -> Float.compare(b.get("totalcalories").getAsFloat(), a.get("totalcalories").getAsFloat()));
			return Server.ok(out);
		});
		Server.get("/appMember/info", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject m : Store.list("member")) {
				if (!m.get("id").getAsString().equals(req.str("memberId")) && sameClub(m.get("id").getAsString(), req.str("memberId"))) {
					JsonObject o = new JsonObject();
					o.add("id", m.get("id"));
					o.add("realName", m.get("realName"));
					o.add("nickName", m.get("nickName"));
					o.add("gender", m.get("gender"));
					o.addProperty("age", age(m));
					o.add("sign", m.get("sign"));
					o.add("imageUrl", m.get("imgUrl"));
					out.add(o);
				}
			}
			return Server.ok(out);
		});
		Server.get("/appMember/pk", req -> {
			JsonObject me = Store.first("member", "id", req.str("memberId"));
			JsonObject rival = Store.first("member", "id", req.str("personId"));
			if (me == null || rival == null) {
				return Server.fail(8002, "会员不存在");
			}
			List<JsonObject> out = new ArrayList<JsonObject>();
			out.add(person(me, "m"));
			out.add(person(rival, "m"));
			return Server.ok(out);
		});
		Server.get("/pkrecord/pkResult", req -> {
			JsonObject r = new JsonObject();
			r.addProperty("memberId", req.integer("memberId", 0));
			r.addProperty("pkMemberId", req.integer("personId", 0));
			r.addProperty("pkResult", req.integer("result", 2));
			r.addProperty("pkDate", System.currentTimeMillis());
			Store.insert("pkRecord", r);
			return Server.ok(null);
		});
		Server.get("/pkrecord/allPkResult", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject r : Store.where("pkRecord", "memberId", req.str("memberId"))) {
				JsonObject o = person(Store.first("member", "id", r.get("pkMemberId")), "pkM");
				for (Map.Entry<String, JsonElement> e : r.entrySet()) {
					o.add(e.getKey(), e.getValue());
				}
				out.add(0, o);
			}
			return Server.ok(out);
		});
	}

	/** Name, picture, age, sex and this week's calories of member m, under keys prefixed with p. */
	private static JsonObject person(JsonObject m, String p) {
		JsonObject o = new JsonObject();
		o.add(p + "RealName", m.get("realName"));
		o.add(p + "NickName", m.get("nickName"));
		o.add(p + "ImageUrl", m.get("imgUrl"));
		o.addProperty(p + "Age", age(m));
		o.add(p + "Gender", m.get("gender"));
		o.addProperty("totalcalories", calories(m.get("id").getAsString(), weekStart()));
		return o;
	}

	private static int age(JsonObject m) {
		return Period.between(LocalDate.parse(m.get("birthday").getAsString()), LocalDate.now()).getYears();
	}

	private static boolean sameClub(String a, String b) {
		for (JsonObject ms : Store.where("membership", "memberId", a)) {
			for (JsonObject other : Store.where("membership", "memberId", b)) {
				if (ms.get("clubId").getAsString().equals(other.get("clubId").getAsString())) {
					return true;
				}
			}
		}
		return false;
	}

	/** The member's calories recorded since the time given. */
	private static float calories(String memberId, long from) {
		float sum = 0;
		for (JsonObject r : since("fitnessRecord", memberId, from)) {
			sum += r.get("calories").getAsFloat();
		}
		return sum;
	}

	/** The member's records of collection c made since the time given, oldest first. */
	private static List<JsonObject> since(String c, String memberId, long from) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : Store.where(c, "memberId", memberId)) {
			if (r.get("createDate").getAsLong() >= from) {
				out.add(r);
			}
		}
		out.sort((a, b) -> Long.compare(a.get("createDate").getAsLong(), b.get("createDate").getAsLong()));
		return out;
	}

	private static List<JsonObject> weights(String memberId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject w : since("memberWeight", memberId, 0)) {
			JsonObject o = new JsonObject();
			o.add("weight", w.get("weight"));
			o.add("createDate", w.get("createDate"));
			out.add(o);
		}
		return out;
	}

	/**
	 * One page (page, perPage days) of the member's records of collection c grouped by day, newest day first, each
	 * day {date, key: [records]}; the date as epoch ms or as yyyy-MM-dd. Null when the member has none.
	 */
	private static Object byDay(String c, String key, Req req, boolean msDate) {
		List<JsonObject> records = since(c, req.str("memberId"), 0);
		Map<LocalDate, JsonArray> days = new LinkedHashMap<LocalDate, JsonArray>();
		for (int i = records.size() - 1; i >= 0; i--) {
			LocalDate d = Instant.ofEpochMilli(records.get(i).get("createDate").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
			if (!days.containsKey(d)) {
				days.put(d, new JsonArray());
			}
			days.get(d).add(records.get(i));
		}
		if (days.isEmpty()) {
			return null;
		}
		int page = Math.max(1, req.integer("page", 1));
		int perPage = Math.max(1, req.integer("perPage", 5));
		List<Object> models = new ArrayList<Object>();
		int i = 0;
		for (Map.Entry<LocalDate, JsonArray> e : days.entrySet()) {
			if (i++ >= (page - 1) * perPage && models.size() < perPage) {
				JsonObject day = new JsonObject();
				if (msDate) {
					day.addProperty("date", ms(e.getKey()));
				} else {
					day.addProperty("date", e.getKey().toString());
				}
				day.add(key, e.getValue());
				models.add(day);
			}
		}
		return Server.ok(paging(models, page, perPage, days.size()));
	}

	private static Map<String, Object> paging(List<Object> models, int page, int perPage, int total) {
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("page", page);
		info.put("perPage", perPage);
		info.put("offset", (page - 1) * perPage);
		info.put("total", total);
		info.put("totalPage", (total + perPage - 1) / perPage);
		info.put("end", Math.min(page * perPage, total));
		info.put("start", Math.min((page - 1) * perPage + 1, total));
		Map<String, Object> success = new LinkedHashMap<String, Object>();
		success.put("models", models);
		success.put("pagingInfo", info);
		return success;
	}

	private static long ms(LocalDate d) {
		return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private static long today() {
		return ms(LocalDate.now());
	}

	private static long weekStart() {
		return ms(LocalDate.now().with(DayOfWeek.MONDAY));
	}
}
