package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Coaches: pay, lessons, member care and sales records. Data: privateCourse {coachId, memberId, projectName,
 * totalNumber}, its privateLesson {courseId, day, start, end, classroomName} (a lesson that has begun is signed),
 * careMember {coachId, memberId}, careRecord {coachId, memberId, createDate}, coachSale {coachId, memberId,
 * projectName, price, createDate}; group classes are the curriculum entries {coachName, day} under the coach's nick name.
 */
class CoachRoutes {
	private static final long DAY = 24 * 3600 * 1000L;
	private static final String[] WEEK = { "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日" };

	static void register() {
		// today's private lessons and group classes: the daily pay dialog
		Server.get("/AppCoach/getPrivateAppointment", req -> {
			String coach = req.str("employeeId");
			long today = day(0);
			int scheduleNum = 0;
			for (JsonObject c : Store.where("curriculum", "coachName", Store.first("employee", "id", coach).get("nickName").getAsString())) {
				scheduleNum += c.get("day").getAsLong() == today ? 1 : 0;
			}
			return Server.okB("privateNum", lessons(coach, today, today + DAY).size(), "scheduleNum", scheduleNum);
		});
		// this week's private lessons, Monday to Sunday
		Server.get("/AppCoach/getPrivateCourse", req -> {
			long monday = day(1 - LocalDate.now().getDayOfWeek().getValue());
			JsonArray weeks = new JsonArray();
			for (int i = 0; i < 7; i++) {
				JsonArray course = new JsonArray();
				for (JsonObject l : lessons(req.str("employeeId"), monday + i * DAY, monday + (i + 1) * DAY)) {
					JsonObject c = Store.first("privateCourse", "id", l.get("courseId"));
					JsonObject o = new JsonObject();
					o.addProperty("courseContent", name(c.get("memberId")) + "　" + c.get("projectName").getAsString());
					o.add("classroomName", l.get("classroomName"));
					o.addProperty("time", l.get("start").getAsString() + "-" + l.get("end").getAsString());
					course.add(o);
				}
				JsonObject w = new JsonObject();
				w.addProperty("week", WEEK[i] + "　" + new SimpleDateFormat("MM-dd").format(monday + i * DAY));
				w.add("course", course);
				weeks.add(w);
			}
			return Server.okB("weekCourse", weeks);
		});
		// the coach's members not yet cared for today
		Server.get("/AppCoach/getTodayCareMember", req -> {
			String coach = req.str("employeeId");
			List<String> cared = new ArrayList<String>();
			for (JsonObject r : Store.where("careRecord", "coachId", coach)) {
				if (r.get("createDate").getAsLong() >= day(0) && !cared.contains(r.get("memberId").getAsString())) {
					cared.add(r.get("memberId").getAsString());
				}
			}
			JsonArray due = new JsonArray();
			for (JsonObject m : Store.where("careMember", "coachId", coach)) {
				if (!cared.contains(m.get("memberId").getAsString())) {
					due.add(member(m.get("memberId")));
				}
			}
			return Server.okB("count", due.size(), "maintenanceCounts", cared.size(), "memberMaintainRecord", due);
		});
		Server.post("/AppCoach/addCareRecord", req -> {
			if (Store.first("member", "id", req.str("memberId")) == null) {
				return Server.failB(1);
			}
			JsonObject r = new JsonObject();
			r.addProperty("coachId", req.integer("employeeId", 0));
			r.addProperty("clubId", req.integer("clubId", 0));
			r.addProperty("memberId", req.integer("memberId", 0));
			r.addProperty("createDate", System.currentTimeMillis());
			Store.insert("careRecord", r);
			return Server.okB();
		});
		// care records by day, newest first: the names cared for that day
		Server.get("/AppCoach/getCareRecord", req -> {
			JsonArray days = new JsonArray();
			for (Map.Entry<String, List<JsonObject>> d : byDay(Store.where("careRecord", "coachId", req.str("employeeId"))).entrySet()) {
				JsonArray names = new JsonArray();
				for (JsonObject r : d.getValue()) {
					JsonObject n = new JsonObject();
					n.addProperty("name", name(r.get("memberId")));
					names.add(n);
				}
				JsonObject o = new JsonObject();
				o.addProperty("time", d.getKey());
				o.add("beanform", names);
				days.add(o);
			}
			return Server.okB("currentPage", 1, "totalPage", 1, "returnNameAndIdForm", days);
		});
		// the members cared for on one day (time = yyyy-MM-dd)
		Server.get("/AppCoach/getCareRecordDetail", req -> {
			List<JsonObject> day = byDay(Store.where("careRecord", "coachId", req.str("employeeId"))).get(req.str("time"));
			JsonArray members = new JsonArray();
			for (JsonObject r : day == null ? new ArrayList<JsonObject>() : day) {
				members.add(member(r.get("memberId")));
			}
			return Server.okB("count", members.size(), "maintenanceCounts", members.size(), "memberMaintainRecord", members);
		});
		// the coach's sales by day, newest first
		Server.get("/AppCoach/getSaleRecord", req -> {
			double total = 0;
			JsonArray days = new JsonArray();
			for (Map.Entry<String, List<JsonObject>> d : byDay(Store.where("coachSale", "coachId", req.str("employeeId"))).entrySet()) {
				double single = 0;
				JsonArray sales = new JsonArray();
				for (JsonObject s : d.getValue()) {
					JsonObject m = Store.first("member", "id", s.get("memberId"));
					JsonObject o = new JsonObject();
					o.add("memberName", m.get("realName"));
					o.add("price", s.get("price"));
					o.add("projectName", s.get("projectName"));
					o.add("memberUrl", m.get("imgUrl"));
					sales.add(o);
					single += s.get("price").getAsDouble();
				}
				JsonObject o = new JsonObject();
				o.addProperty("createDate", d.getKey());
				o.addProperty("singleMoney", single);
				o.add("beanform", sales);
				days.add(o);
				total += single;
			}
			return Server.okB("totalMoney", total, "currentPage", 1, "totalPage", 1, "coachSaleRecords", days);
		});
		// this year's sales one by one, newest first: the sales chart
		Server.get("/AppCoach/getYearSaleRecord", req -> {
			long start = LocalDate.now().withDayOfYear(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
			double total = 0;
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject s : newestFirst(Store.where("coachSale", "coachId", req.str("employeeId")))) {
				if (s.get("createDate").getAsLong() >= start) {
					JsonObject o = new JsonObject();
					o.add("amount", s.get("price"));
					o.add("createDate", s.get("createDate"));
					o.add("employeeId", s.get("coachId"));
					out.add(o);
					total += s.get("price").getAsDouble();
				}
			}
			Map<String, Object> m = Server.ok(out);
			m.put("totalMoney", total);
			return m;
		});
		// the coach's private courses with the lessons left
		Server.get("/AppCoach/getCourseSignRecord", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject c : Store.where("privateCourse", "coachId", req.str("employeeId"))) {
				JsonObject o = new JsonObject();
				o.add("id", c.get("id"));
				o.addProperty("memberName", name(c.get("memberId")));
				o.add("projectName", c.get("projectName"));
				o.addProperty("remainingNumber", c.get("totalNumber").getAsInt() - signed(c.get("id")).size());
				out.add(o);
			}
			return Server.ok(out);
		});
		// the signed lessons of one course (id), newest first
		Server.get("/AppCoach/getPersonalSignRecord", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>();
			for (JsonObject l : signed(req.str("id"))) {
				JsonObject o = new JsonObject();
				o.addProperty("startTime", at(l, "start"));
				o.addProperty("endTime", at(l, "end"));
				out.add(0, o);
			}
			return Server.ok(out);
		});
	}

	/** Midnight n days from today, epoch ms. */
	private static long day(int n) {
		return LocalDate.now().plusDays(n).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/** A lesson's start or end time (HH:mm on its day), epoch ms. */
	private static long at(JsonObject lesson, String key) {
		String[] hm = lesson.get(key).getAsString().split(":");
		return lesson.get("day").getAsLong() + (Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1])) * 60000L;
	}

	/** The coach's private lessons starting in [from, to), by start time. */
	private static List<JsonObject> lessons(String coach, long from, long to) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject c : Store.where("privateCourse", "coachId", coach)) {
			for (JsonObject l : Store.where("privateLesson", "courseId", c.get("id"))) {
				if (at(l, "start") >= from && at(l, "start") < to) {
					out.add(l);
				}
			}
		}
		out.sort(Comparator.comparingLong(l -> at(l, "start")));
		return out;
	}

	/** The lessons of a course that have begun, oldest first. */
	private static List<JsonObject> signed(Object course) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject l : Store.where("privateLesson", "courseId", course)) {
			if (at(l, "start") <= System.currentTimeMillis()) {
				out.add(l);
			}
		}
		out.sort(Comparator.comparingLong(l -> at(l, "start")));
		return out;
	}

	private static List<JsonObject> newestFirst(List<JsonObject> records) {
		records.sort(Comparator.comparingLong((JsonObject r) -> r.get("createDate").getAsLong()).reversed());
		return records;
	}

	/** Records grouped by their createDate's day (yyyy-MM-dd), newest day first. */
	private static Map<String, List<JsonObject>> byDay(List<JsonObject> records) {
		Map<String, List<JsonObject>> out = new LinkedHashMap<String, List<JsonObject>>();
		for (JsonObject r : newestFirst(records)) {
			out.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd").format(r.get("createDate").getAsLong()), k -> new ArrayList<JsonObject>()).add(r);
		}
		return out;
	}

	private static String name(JsonElement memberId) {
		return Store.first("member", "id", memberId).get("realName").getAsString();
	}

	/** A member as CoachTodayCareMemberBean: id, userName (the real name), mobileNumber. */
	private static JsonObject member(JsonElement memberId) {
		JsonObject m = Store.first("member", "id", memberId);
		JsonObject o = new JsonObject();
		o.add("id", m.get("id"));
		o.add("userName", m.get("realName"));
		o.add("mobileNumber", m.get("userName"));
		return o;
	}
}
