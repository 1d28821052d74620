/*
 * Builds the manager reports from Store collections. records picks a club's rows whose createDate,
 * either an ISO day or epoch milliseconds, falls in a day range, newest first. The routes then
 * group, count, sum or page those rows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Manager records: tours, staff maintenance, club and coach sales, ledger, data comparison. */
class ManagerRoutes {

	static void register() {
		// tour records of the week, month or quarter (timeType 0, 1, 2), or of startDate..endDate, newest first, paged
		Server.get("/appManager/tourRecord", req -> {
			LocalDate[] range = range(req);
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject r : records("tourRecord", req.str("clubId"), range[0], range[1])) {
				JsonObject o = r.deepCopy();
				o.addProperty("createTime", stamp(r));
				rows.add(o);
			}
			return paged(req, rows, "inspectionTourRecords");
		});
		// maintenance work done per sales employee (maintainRecord), and care work per coach (careRecord), in the
		// period (timeType 0, 1, 3) or range
		Server.get("/appManager/saleMaintain", req -> maintain(req, "销售", "maintainRecord", "employeeId"));
		Server.get("/appManager/coachCare", req -> maintain(req, "教练", "careRecord", "coachId"));
		// the club's card sales of startDate..endDate in daily sections; none: msg 1 (未查询出数据)
		Server.get("/appManager/saleRecord", req -> {
			LocalDate[] range = range(req);
			Map<String, JsonArray> days = new LinkedHashMap<String, JsonArray>();
			double total = 0;
			for (JsonObject r : records("cardSale", req.str("clubId"), range[0], range[1])) {
				JsonObject o = new JsonObject();
				o.add("userName", r.get("userName"));
				o.add("imageUrl", r.get("imageUrl"));
				o.add("price", r.get("price"));
				days.computeIfAbsent(day(r).toString(), k -> new JsonArray()).add(o);
				total += r.get("price").getAsDouble();
			}
			if (days.isEmpty()) {
				return Server.failB(1);
			}
			List<JsonObject> sections = new ArrayList<JsonObject>();
			for (Map.Entry<String, JsonArray> e : days.entrySet()) {
				JsonObject s = new JsonObject();
				s.addProperty("createDate", e.getKey());
				s.add("cardInstanceDetail", e.getValue());
				sections.add(s);
			}
			return Server.okB("currentPage", 1, "totalPage", 1, "totalMoney", total, "saleRecords", sections);
		});
		// the club's private-training sales of this year in daily sections
		Server.get("/appManager/coachSaleRecord", req -> {
			LocalDate today = LocalDate.now();
			Map<String, JsonObject> days = new LinkedHashMap<String, JsonObject>();
			double total = 0;
			for (JsonObject r : records("coachSale", req.str("clubId"), today.withDayOfYear(1), today)) {
				JsonObject d = days.computeIfAbsent(day(r).toString(), k -> {
					JsonObject s = new JsonObject();
					s.addProperty("createDate", k);
					s.addProperty("singleMoney", 0.0);
					s.add("beanform", new JsonArray());
					return s;
				});
				JsonObject m = Store.first("member", "id", r.get("memberId"));
				JsonObject o = new JsonObject();
				o.add("memberName", m.get("realName"));
				o.add("memberUrl", m.get("imgUrl"));
				o.add("projectName", r.get("projectName"));
				o.add("price", r.get("price"));
				d.getAsJsonArray("beanform").add(o);
				d.addProperty("singleMoney", d.get("singleMoney").getAsDouble() + r.get("price").getAsDouble());
				total += r.get("price").getAsDouble();
			}
			return Server.okB("currentPage", 1, "totalPage", 1, "totalMoney", total, "coachSaleRecords", new ArrayList<JsonObject>(days.values()));
		});
		// the ledger: type 0 card sales, 1 members' consumption, 2 private-training sales; this week or month; paged,
		// totalAmount is the page's sum
		Server.get("/appManager/runningAccount", req -> {
			LocalDate[] range = range(req);
			Map<String, Object> m = paged(req, ledger(req.integer("type", 0), req.str("clubId"), range[0], range[1]), "runningAccountRecordView");
			@SuppressWarnings("unchecked")
			List<JsonObject> page = (List<JsonObject>) m.get("runningAccountRecordView");
			m.put("totalAmount", sum(page, "amount"));
			return m;
		});
		// this period (type 0 week, 1 month, 2 quarter, 3 year) against the one before it
		Server.get("/appManager/dataCompare", req -> {
			LocalDate today = LocalDate.now();
			LocalDate start = start(req.integer("type", 0), today);
			// The day before start lies in the previous period, so that period runs from upStart
			// to start minus one day; for type 1 that is the whole last month.
			LocalDate upStart = start(req.integer("type", 0), start.minusDays(1));
			String club = req.str("clubId");
			JsonObject o = new JsonObject();
			o.addProperty("thisCardPerson", records("cardSale", club, start, today).size());
			o.addProperty("upCardPerson", records("cardSale", club, upStart, start.minusDays(1)).size());
			o.addProperty("thisCardMoney", sum(records("cardSale", club, start, today), "price"));
			o.addProperty("upCardMoney", sum(records("cardSale", club, upStart, start.minusDays(1)), "price"));
			o.addProperty("thisPrivateMoney", sum(records("coachSale", club, start, today), "price"));
			o.addProperty("upPrivateMoney", sum(records("coachSale", club, upStart, start.minusDays(1)), "price"));
			o.addProperty("thisProductMoney", sum(ledger(1, club, start, today), "amount"));
			o.addProperty("upProductMoney", sum(ledger(1, club, upStart, start.minusDays(1)), "amount"));
			o.addProperty("cardDate", start + "~" + today);
			return Server.okB("specificRecord", o);
		});
	}

	private static Map<String, Object> maintain(Req req, String role, String c, String idField) {
		LocalDate[] range = range(req);
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject e : Store.where("employee", "roleName", role)) {
			int done = 0;
			for (JsonObject r : records(c, req.str("clubId"), range[0], range[1])) {
				done += r.get(idField).getAsInt() == e.get("id").getAsInt() ? 1 : 0;
			}
			JsonObject o = new JsonObject();
			o.add("name", e.get("realName"));
			o.addProperty("complete", done);
			rows.add(o);
		}
		return Server.okB("workTargetForEmployee", rows);
	}

	/** The ledger rows of one type, from cardSale, the members' consumption or the coaches' coachSale. */
	private static List<JsonObject> ledger(int type, String club, LocalDate from, LocalDate to) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : records(type == 0 ? "cardSale" : type == 1 ? "consumption" : "coachSale", club, from, to)) {
			JsonObject o = new JsonObject();
			JsonObject m = type == 0 ? null : Store.first("member", "id", r.get("memberId"));
			JsonObject e = type == 1 ? null : Store.first("employee", "id", r.get(type == 0 ? "employeeId" : "coachId"));
			o.add("name", type == 0 ? r.get("userName") : m.get("realName"));
			o.add("amount", type == 0 ? r.get("price") : type == 1 ? r.get("amount") : r.get("price"));
			o.add("comments", type == 0 ? r.get("cardType") : type == 1 ? r.get("name") : r.get("projectName"));
			o.addProperty("employeeName", e == null ? "" : e.get("realName").getAsString());
			o.addProperty("createDate", stamp(r));
			out.add(o);
		}
		return out;
	}

	/** The club's records of c dated from..to, newest first. */
	static List<JsonObject> records(String c, String club, LocalDate from, LocalDate to) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : Store.where(c, "clubId", club)) {
			LocalDate d = day(r);
			if (!d.isBefore(from) && !d.isAfter(to)) {
				out.add(r);
			}
		}
		out.sort((a, b) -> stamp(b).compareTo(stamp(a)));
		return out;
	}

	/** startDate..endDate when given, else the period of timeType up to today. */
	private static LocalDate[] range(Req req) {
		LocalDate today = LocalDate.now();
		if (req.str("timeType") == null) {
			return new LocalDate[] { LocalDate.parse(req.str("startDate")), LocalDate.parse(req.str("endDate")) };
		}
		return new LocalDate[] { start(req.integer("timeType", 0), today), today };
	}

	/** The first day of the week, month, quarter or year (0..3) that holds day. */
	static LocalDate start(int timeType, LocalDate day) {
		// Type 2 rounds the month down to a quarter's first month, for example August gives (8 -
		// 1) / 3 * 3 + 1 = 7, so the quarter starts July 1; any type above 2 is treated as a year.
		switch (timeType) {
		case 0:
			return day.with(DayOfWeek.MONDAY);
		case 1:
			return day.withDayOfMonth(1);
		case 2:
			return day.withMonth((day.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
		default:
			return day.withDayOfYear(1);
		}
	}

	private static LocalDate day(JsonObject r) {
		JsonElement d = r.get("createDate");
		return d.getAsString().contains("-") ? LocalDate.parse(d.getAsString())
				: Instant.ofEpochMilli(d.getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/** The record's day and time as yyyy-MM-dd HH:mm. */
	private static String stamp(JsonObject r) {
		JsonElement d = r.get("createDate");
		if (d.getAsString().contains("-")) {
			return d.getAsString() + " " + (r.has("time") ? r.get("time").getAsString() : "00:00");
		}
		return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(Instant.ofEpochMilli(d.getAsLong()).atZone(ZoneId.systemDefault()));
	}

	static double sum(List<JsonObject> rows, String field) {
		double s = 0;
		for (JsonObject r : rows) {
			s += r.get(field).getAsDouble();
		}
		return s;
	}

	/** Page "page" (from 1) of perPage rows (10 unless given) under key, with currentPage and totalPage. */
	private static Map<String, Object> paged(Req req, List<JsonObject> rows, String key) {
		int page = req.integer("page", 1);
		int perPage = req.integer("perPage", 10);
		// from is capped at the row count, so a page past the end comes back empty instead of
		// failing, and totalPage rounds up, for example 23 rows at 10 per page give 3 pages.
		int from = Math.min(rows.size(), (page - 1) * perPage);
		return Server.okB("currentPage", page, "totalPage", (rows.size() + perPage - 1) / perPage, key,
				new ArrayList<JsonObject>(rows.subList(from, Math.min(rows.size(), from + perPage))));
	}
}
