package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The member's home tab: homepage, notices, activities, entry, today's classes, ratings, timetable, appointments.
 * Classes ("curriculum") are seeded with a day ("@days:N") and start/end hours; a class's subscribeId is its id.
 * A member's entry request waits in "entryQueue" until the front desk lets the member in: here it does so
 * ADMIT_SECONDS later, or at once through /approachMember/admit; /approachMember/leave lets the member out. Either
 * sets the member's "visit" times and queues a "push" record {memberId, action} (the broadcast the app's push
 * receiver sends on) for the push cloud to deliver.
 */
class MemberRoutes {
	static final int ADMIT_SECONDS = 3;
	private static final ScheduledExecutorService FRONT_DESK = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread t = new Thread(r, "front desk");
		t.setDaemon(true);
		return t;
	});

	static void register() {
		Server.get("/member/homepage", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null) {
				return Server.fail(8002, "会员不存在");
			}
			JsonObject card = null;
			for (JsonObject ms : Store.where("membership", "memberId", m.get("id"))) {
				if (card == null || ms.get("clubId").getAsString().equals(req.str("clubId"))) {
					card = ms;
				}
			}
			JsonObject member = card == null ? new JsonObject() : card.deepCopy();
			member.remove("memberId");
			member.remove("clubId");
			for (String k : new String[] {"id", "realName", "nickName", "gender", "userName"}) {
				member.add(k, m.get(k));
			}
			JsonObject visit = Store.first("visit", "memberId", m.get("id"));
			for (String k : new String[] {"lastEntranceTime", "lastDepartureTime"}) {
				member.add(k, visit == null ? null : visit.get(k));
			}
			member.add("imageUrl", m.get("imgUrl"));
			JsonObject sign = new JsonObject();
			sign.add("sign", m.get("sign"));
			JsonObject out = new JsonObject();
			out.add("member", member);
			out.add("sign", sign);
			out.add("promotions", copies(Store.where("promotion", "clubId", req.str("clubId")), "imageUrl", "title", "content"));
			out.add("notices", copies(Store.where("notice", "clubId", req.str("clubId")), "content", "createDate"));
			return Server.ok(out);
		});

		Server.get("/approachMember/entry", req -> {
			if (Store.first("entryQueue", "memberId", req.str("memberId")) != null) {
				return Server.fail(8002, "您已在入场队列中，请稍候");
			}
			JsonObject e = new JsonObject();
			e.addProperty("memberId", req.integer("memberId", 0));
			e.addProperty("time", System.currentTimeMillis());
			Store.insert("entryQueue", e);
			FRONT_DESK.schedule(() -> {
				if (Store.remove("entryQueue", e)) {
					pass(e.get("memberId").getAsString(), "lastEntranceTime", "enter");
				}
			}, ADMIT_SECONDS, TimeUnit.SECONDS);
			return Server.ok(null);
		});
		// the front desk lets a member in or out (no screen of the app does it)
		Server.any("/approachMember/admit", req -> pass(req.str("memberId"), "lastEntranceTime", "enter"));
		Server.any("/approachMember/leave", req -> pass(req.str("memberId"), "lastDepartureTime", "exit"));

		Server.get("/evaluate/isNeva", req -> {
			JsonObject visit = Store.first("visit", "memberId", req.str("memberId"));
			long left = visit != null && visit.has("lastDepartureTime") ? visit.get("lastDepartureTime").getAsLong() : 0;
			for (JsonObject e : Store.where("evaluation", "memberId", req.str("memberId"))) {
				if (e.get("time").getAsLong() >= left) {
					left = 0;
				}
			}
			return Server.ok(left > 0 ? 1 : 0);
		});
		Server.post("/evaluate/add", req -> {
			JsonObject e = req.object();
			e.addProperty("time", System.currentTimeMillis());
			Store.insert("evaluation", e);
			return Server.ok(null);
		});

		Server.get("/curriculum/today", req -> {
			JsonArray out = new JsonArray();
			for (JsonObject c : classesOn(req.str("clubId"), LocalDate.now())) {
				c.addProperty("feedbackStatus", Store.where("curriculumFeedback", "memberId", req.str("memberId")).stream()
						.anyMatch(f -> f.get("curriculumId").getAsInt() == c.get("id").getAsInt()) ? 1 : 0);
				out.add(c);
			}
			return Server.ok(out);
		});
		Server.post("/curriculumFeedback", req -> {
			Store.insert("curriculumFeedback", req.object());
			return Server.ok(null);
		});
		// Monday to Sunday of this week, each with its day of the month
		Server.get("/curriculum/week", req -> {
			JsonArray out = new JsonArray();
			LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
			for (int i = 0; i < 7; i++) {
				JsonObject day = new JsonObject();
				day.addProperty("date", monday.plusDays(i).getDayOfMonth());
				JsonArray list = new JsonArray();
				classesOn(req.str("clubId"), monday.plusDays(i)).forEach(list::add);
				day.add("curriculum", list);
				out.add(day);
			}
			return Server.ok(out);
		});

		// a day's classes ("yyyy-MM-dd 00:00") with this member's booking state
		Server.get("/curriculumSubscribe", req -> {
			JsonArray out = new JsonArray();
			for (JsonObject c : classesOn(req.str("clubId"), LocalDate.parse(req.str("date", LocalDate.now().toString()).substring(0, 10)))) {
				List<JsonObject> booked = booked(c.get("id").getAsInt());
				JsonObject mine = booked.stream().filter(s -> s.get("memberId").getAsString().equals(req.str("memberId"))).findFirst().orElse(null);
				c.addProperty("reservation", booked.size());
				c.addProperty("subscribeStatus", mine != null ? 1 : booked.size() >= c.get("galleryful").getAsInt() ? 2 : 0);
				c.addProperty("subscribeMemberMapId", mine == null ? 0 : mine.get("id").getAsInt());
				out.add(c);
			}
			return Server.ok(out);
		});
		Server.post("/curriculumSubscribe", req -> {
			JsonObject c = curriculum(Store.first("curriculum", "id", req.str("curriculumManagementId")));
			if (c == null) {
				return Server.fail(8002, "课程不存在");
			}
			List<JsonObject> booked = booked(c.get("id").getAsInt());
			if (c.get("startDate").getAsLong() < System.currentTimeMillis()) {
				return Server.fail(8002, "课程已开始，不能预约");
			}
			if (booked.stream().anyMatch(s -> s.get("memberId").getAsString().equals(req.str("memberId")))) {
				return Server.fail(8002, "您已预约过该课程");
			}
			if (booked.size() >= c.get("galleryful").getAsInt()) {
				return Server.fail(8002, "该课程预约人数已满");
			}
			JsonObject s = new JsonObject();
			s.addProperty("curriculumId", c.get("id").getAsInt());
			s.addProperty("memberId", req.integer("memberId", 0));
			s.addProperty("status", 1);
			s.addProperty("createDate", System.currentTimeMillis());
			Store.insert("subscription", s);
			return Server.ok(null);
		});
		Server.post("/curriculumSubscribe/cancel", req -> {
			JsonObject s = Store.first("subscription", "id", req.str("id"));
			if (s == null || s.get("status").getAsInt() != 1) {
				return Server.fail(8002, "预约不存在");
			}
			s.addProperty("status", 0);
			return Server.ok(null);
		});
		// the member's booked classes, soonest first, perPage a page
		Server.get("/curriculumSubscribe/list", req -> {
			List<JsonObject> all = new ArrayList<JsonObject>();
			for (JsonObject s : Store.where("subscription", "memberId", req.str("memberId"))) {
				JsonObject c = curriculum(Store.first("curriculum", "id", s.get("curriculumId")));
				if (s.get("status").getAsInt() == 1 && c != null) {
					c.addProperty("subscribeStatus", 1);
					c.add("subscribeMemberMapId", s.get("id"));
					all.add(c);
				}
			}
			all.sort(Comparator.comparingLong(c -> c.get("startDate").getAsLong()));
			int page = Math.max(1, req.integer("page", 1));
			int perPage = Math.max(1, req.integer("perPage", 20));
			int start = Math.min(all.size(), (page - 1) * perPage);
			int end = Math.min(all.size(), start + perPage);
			JsonArray models = new JsonArray();
			all.subList(start, end).forEach(models::add);
			JsonObject paging = new JsonObject();
			paging.addProperty("page", page);
			paging.addProperty("perPage", perPage);
			paging.addProperty("offset", start);
			paging.addProperty("total", all.size());
			paging.addProperty("totalPage", (all.size() + perPage - 1) / perPage);
			paging.addProperty("end", end);
			paging.addProperty("start", start);
			JsonObject out = new JsonObject();
			out.add("models", models);
			out.add("pagingInfo", paging);
			return Server.ok(out);
		});
		// who booked the classes of subscribeId starting in [startDate, endDate]
		Server.get("/curriculumSubscribe/joinlist", req -> {
			JsonArray out = new JsonArray();
			long from = Long.parseLong(req.str("startDate", "0"));
			long to = Long.parseLong(req.str("endDate", "0"));
			for (JsonObject c : Store.list("curriculum")) {
				JsonObject cc = curriculum(c);
				long at = cc.get("startDate").getAsLong();
				if (cc.get("subscribeId").getAsString().equals(req.str("subscribeId")) && at >= from && at <= to) {
					for (JsonObject s : booked(cc.get("id").getAsInt())) {
						JsonObject m = Store.first("member", "id", s.get("memberId"));
						JsonObject p = new JsonObject();
						for (String k : new String[] {"id", "realName", "gender", "sign"}) {
							p.add(k, m.get(k));
						}
						p.addProperty("age", LocalDate.now().getYear() - Integer.parseInt(m.get("birthday").getAsString().substring(0, 4)));
						p.add("imageUrl", m.get("imgUrl"));
						out.add(p);
					}
				}
			}
			return Server.ok(out);
		});
		// a participant's profile: PK wins, losses and draws (pkRecord results as the challenger sent them: 0 won,
		// 1 lost, else a draw), weekly sport frequency and this week's calories
		Server.get("/pkrecord/PkResultDatail", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null) {
				return Server.fail(8002, "会员不存在");
			}
			int[] counts = new int[3];
			for (JsonObject r : Store.list("pkRecord")) {
				int result = Math.min(2, Math.max(0, r.get("pkResult").getAsInt()));
				if (r.get("memberId").getAsString().equals(req.str("memberId"))) {
					counts[result]++;
				} else if (r.get("pkMemberId").getAsString().equals(req.str("memberId"))) {
					counts[result == 2 ? 2 : 1 - result]++;
				}
			}
			JsonObject fit = Store.first("fitnessInfo", "memberId", req.str("memberId"));
			long monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
			float calories = 0;
			for (JsonObject r : Store.where("fitnessRecord", "memberId", req.str("memberId"))) {
				calories += r.get("createDate").getAsLong() >= monday ? r.get("calories").getAsFloat() : 0;
			}
			JsonObject o = new JsonObject();
			o.add("mRealName", m.get("realName"));
			o.add("mGender", m.get("gender"));
			o.add("mImageUrl", m.get("imgUrl"));
			o.add("sign", m.get("sign"));
			o.addProperty("successCount", counts[0]);
			o.addProperty("failCount", counts[1]);
			o.addProperty("flatCount", counts[2]);
			o.addProperty("exercise_frequency_weekly", fit == null ? 0 : fit.get("exerciseFrequencyWeekly").getAsInt());
			o.addProperty("totalcalories", calories);
			JsonArray out = new JsonArray();
			out.add(o);
			return Server.ok(out);
		});
	}

	/** Sets the member's entry or exit time to now, takes the member off the entry queue and queues the push. */
	private static Object pass(String memberId, String field, String action) {
		JsonObject m = Store.first("member", "id", memberId);
		if (m == null) {
			return Server.fail(8002, "会员不存在");
		}
		JsonObject visit = Store.first("visit", "memberId", m.get("id"));
		if (visit == null) {
			visit = new JsonObject();
			visit.add("memberId", m.get("id"));
			Store.insert("visit", visit);
		}
		visit.addProperty(field, System.currentTimeMillis());
		for (JsonObject e : Store.where("entryQueue", "memberId", m.get("id"))) {
			Store.remove("entryQueue", e);
		}
		JsonObject push = new JsonObject();
		push.add("memberId", m.get("id"));
		push.addProperty("action", "com.fenriro.beilyton.member." + action);
		Store.insert("push", push);
		return Server.ok(null);
	}

	/** Copies of the records with just these fields. */
	private static JsonArray copies(List<JsonObject> records, String... fields) {
		JsonArray out = new JsonArray();
		for (JsonObject r : records) {
			JsonObject o = new JsonObject();
			for (String f : fields) {
				JsonElement v = r.get(f);
				if (v != null) {
					o.add(f, v);
				}
			}
			out.add(o);
		}
		return out;
	}

	/** A class as the app reads it: its start and end in epoch ms from its day and hours; null stays null. */
	private static JsonObject curriculum(JsonObject c) {
		if (c == null) {
			return null;
		}
		JsonObject o = c.deepCopy();
		long day = o.remove("day").getAsLong();
		o.addProperty("startDate", day + (long) (o.remove("from").getAsDouble() * 3600000));
		o.addProperty("endDate", day + (long) (o.remove("to").getAsDouble() * 3600000));
		o.add("subscribeId", o.get("id"));
		return o;
	}

	/** The club's classes on that day, by start time. */
	private static List<JsonObject> classesOn(String clubId, LocalDate date) {
		long from = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		long to = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject c : Store.where("curriculum", "clubId", clubId)) {
			JsonObject cc = curriculum(c);
			long at = cc.get("startDate").getAsLong();
			if (at >= from && at < to) {
				out.add(cc);
			}
		}
		out.sort(Comparator.comparingLong(c -> c.get("startDate").getAsLong()));
		return out;
	}

	/** The active bookings of a class. */
	private static List<JsonObject> booked(int curriculumId) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject s : Store.where("subscription", "curriculumId", curriculumId)) {
			if (s.get("status").getAsInt() == 1) {
				out.add(s);
			}
		}
		return out;
	}
}
