package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Sales: customers, maintenance, recycle bin, transactions and charts. A sales rep's customers are the "customer"
 * records with its employeeId (deleted ones sit in the recycle bin); the old members are those holding a card of the
 * rep's club; each follow-up is a "maintainRecord" (customerId or memberId; the managers count them); deals are the rep's rows of the club's "cardSale" ledger (the whole club's when clubId is given).
 */
class SaleRoutes {
	private static final int PAGE_SIZE = 10;

	static void register() {
		// adding a customer: a phone number already kept (customer or member) is refused with msg 6203
		Server.post("/appCustomer/addInnerCustomer", req -> add(req, 0, "内场开发"));
		Server.post("/appCustomer/addOuterCustomer", req -> add(req, 1, "外场开发"));
		Server.get("/appCustomer/selectCustomerByEmployee", req -> customers(mine(req, false, 0), "还没有开发的客户"));
		Server.get("/appCustomer/selectCustomerByDate", req -> customers(mine(req, false, weekStart()), "本周还没有新客户"));
		Server.get("/appCustomer/todayCustomers", req -> Server.ok(out(mine(req, false, day(LocalDate.now())))));
		Server.get("/appCustomer/deletedCustomers", req -> Server.ok(out(mine(req, true, 0))));
		Server.get("/appMember/delNewCustomer", req -> deleted(req, true));
		Server.get("/appCustomer/restoreCustomer", req -> deleted(req, false));
		Server.get("/appCustomer/updateNCustomer", req -> {
			JsonObject c = Store.first("customer", "id", req.str("id"));
			if (c == null) {
				return Server.fail(8002, "客户不存在");
			}
			c.addProperty("customerQq", req.str("qq"));
			c.addProperty("remark", req.str("remark"));
			c.addProperty("customerPhone", req.str("phoneNumber"));
			c.addProperty("customerEmail", req.str("email"));
			return Server.ok(8001);
		});
		Server.get("/maintenance/newCustomerDetailUpdate", req -> {
			JsonObject c = Store.first("customer", "id", req.str("id"));
			if (c == null) {
				return Server.fail(8002, "客户不存在");
			}
			c.addProperty("feedback", req.str("feedback"));
			c.addProperty("updateTime", System.currentTimeMillis());
			if (time(req.str("presetTime")) > 0) {
				c.addProperty("presetTime", time(req.str("presetTime")));
			}
			record(req, "customerId", c.get("id").getAsInt());
			return Server.ok(null);
		});
		Server.get("/appCustomer/viewCustomers", req -> {
			List<JsonObject> all = mine(req, false, 0);
			int page = Math.max(1, req.integer("page", 1));
			JsonArray customers = new JsonArray();
			for (JsonObject c : all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE))) {
				JsonObject o = new JsonObject();
				o.add("id", c.get("id"));
				o.add("customerName", c.get("customerName"));
				customers.add(o);
			}
			return Server.okB("currentPage", page, "totalPage", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE), "customers", customers);
		});
		// old members
		Server.get("/appMember/allCustomers", req -> members(req, m -> true, "还没有老会员"));
		Server.get("/appMember/selectMemberByName", req -> members(req, m -> text(m, "realName").contains(req.str("name", "\n")), "查无此人"));
		Server.get("/appMember/selectMemberByPhone", req -> members(req, m -> text(m, "userName").contains(req.str("phone", "\n")), "查无此人"));
		Server.get("/maintenance/enterMembers", req -> members(req, m -> m.has("lastEntranceTime") || !records("memberId", m.get("id")).isEmpty(), "还没有进场的老会员"));
		Server.get("/maintenance/oldMemberDetailUpdate", req -> {
			if (Store.first("member", "id", req.str("memberId")) == null) {
				return Server.fail(8002, "会员不存在");
			}
			record(req, "memberId", req.integer("memberId", 0));
			return Server.ok(null);
		});
		Server.get("/maintenance/recordList", req -> {
			boolean customer = req.str("customerId") != null;
			JsonArray out = new JsonArray();
			for (JsonObject r : records(customer ? "customerId" : "memberId", req.str(customer ? "customerId" : "memberId"))) {
				JsonObject o = new JsonObject();
				o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(r.get("createDate").getAsLong()));
				o.add("feedBack", r.get("feedBack"));
				out.add(o);
			}
			return Server.ok(out);
		});
		// deals, each carrying the running total, so the last one holds the sum
		Server.get("/appTransaction/week", req -> transactions(req, weekStart()));
		Server.get("/appTransaction/year", req -> transactions(req, day(LocalDate.now().withDayOfYear(1))));
	}

	private static Map<String, Object> add(Req req, int status, String type) {
		String name = req.str("customerName", "").trim();
		String phone = req.str("customerPhone", "").trim();
		if (name.isEmpty() || phone.isEmpty()) {
			return Server.failB(6202);
		}
		if (Store.first("customer", "customerPhone", phone) != null || Store.first("member", "userName", phone) != null) {
			return Server.failB(6203);
		}
		JsonObject c = new JsonObject();
		c.addProperty("employeeId", req.integer("employeeId", 0));
		c.addProperty("clubId", req.integer("clubId", 0));
		for (String k : new String[] { "customerName", "customerSex", "customerPhone", "customerQq", "customerEmail", "remark" }) {
			c.addProperty(k, req.str(k, "").trim());
		}
		c.addProperty("customerAge", req.integer("customerAge", 0));
		JsonElement reasons = req.object().get("fitnessReasonList");
		if (reasons != null && reasons.isJsonArray()) {
			List<String> list = new ArrayList<String>();
			for (JsonElement r : reasons.getAsJsonArray()) {
				list.add(r.getAsString());
			}
			c.addProperty("fitnessReason", String.join(",", list));
		}
		c.addProperty("status", status);
		c.addProperty("type", type);
		c.addProperty("createDate", System.currentTimeMillis());
		c.addProperty("presetTime", time(req.str("presetTime")));
		Store.insert("customer", c);
		return Server.okB();
	}

	/** The rep's customers, deleted or not, created since the given time, newest first. */
	private static List<JsonObject> mine(Req req, boolean deleted, long since) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject c : Store.where("customer", "employeeId", req.str("employeeId"))) {
			if ((c.has("deleted") && c.get("deleted").getAsBoolean()) == deleted && c.get("createDate").getAsLong() >= since) {
				out.add(c);
			}
		}
		out.sort(Comparator.comparingLong((JsonObject c) -> c.get("createDate").getAsLong()).thenComparingInt(c -> c.get("id").getAsInt()).reversed());
		return out;
	}

	/** The customers as the app reads them: createDate as yyyy-MM-dd text. */
	private static JsonArray out(List<JsonObject> customers) {
		JsonArray out = new JsonArray();
		for (JsonObject c : customers) {
			JsonObject o = c.deepCopy();
			o.remove("deleted");
			o.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd").format(c.get("createDate").getAsLong()));
			out.add(o);
		}
		return out;
	}

	private static Map<String, Object> customers(List<JsonObject> customers, String empty) {
		return customers.isEmpty() ? Server.fail(8003, empty) : Server.ok(out(customers));
	}

	private static Map<String, Object> deleted(Req req, boolean deleted) {
		JsonObject c = Store.first("customer", "id", req.str("id"));
		if (c == null) {
			return Server.fail(8002, "客户不存在");
		}
		c.addProperty("deleted", deleted);
		return Server.ok(8001);
	}

	/** The old members of the rep's club that keep passes, with their last follow-up. */
	private static Map<String, Object> members(Req req, Predicate<JsonObject> keep, String empty) {
		JsonObject employee = Store.first("employee", "id", req.str("employeeId"));
		JsonArray out = new JsonArray();
		for (JsonObject card : employee == null ? new ArrayList<JsonObject>() : Store.where("membership", "clubId", employee.get("clubId"))) {
			JsonObject m = Store.first("member", "id", card.get("memberId"));
			if (m == null || !keep.test(m)) {
				continue;
			}
			JsonObject o = new JsonObject();
			o.add("id", m.get("id"));
			o.add("realName", m.get("realName"));
			o.add("name", m.get("userName"));
			o.add("phoneNumber", m.get("userName"));
			o.add("imageUrl", m.get("imgUrl"));
			o.add("gender", m.get("gender"));
			o.add("lastEntranceTime", m.get("lastEntranceTime"));
			if (m.has("birthday")) {
				o.addProperty("birthday", day(LocalDate.parse(m.get("birthday").getAsString())));
			}
			List<JsonObject> records = records("memberId", m.get("id"));
			if (!records.isEmpty()) {
				o.add("feedback", records.get(0).get("feedBack"));
				o.add("feedbackUpdateTime", records.get(0).get("createDate"));
				o.add("updateTime", records.get(0).get("createDate"));
			}
			out.add(o);
		}
		return out.size() == 0 ? Server.fail(8003, empty) : Server.ok(out);
	}

	private static void record(Req req, String field, int id) {
		JsonObject r = new JsonObject();
		r.addProperty(field, id);
		r.addProperty("clubId", req.integer("clubId", 0));
		r.addProperty("employeeId", req.integer("employeeId", 0));
		r.addProperty("feedBack", req.str("feedback"));
		r.addProperty("createDate", System.currentTimeMillis());
		Store.insert("maintainRecord", r);
	}

	/** The follow-ups of one customer or member, newest first. */
	private static List<JsonObject> records(String field, Object id) {
		List<JsonObject> out = Store.where("maintainRecord", field, id);
		out.sort(Comparator.comparingLong((JsonObject r) -> r.get("createDate").getAsLong()).reversed());
		return out;
	}

	/** The rep's card sales (the club's "cardSale" ledger) since the given time. */
	private static Map<String, Object> transactions(Req req, long since) {
		List<JsonObject> deals = new ArrayList<JsonObject>();
		String scope = req.str("clubId") == null ? "employeeId" : "clubId";
		for (JsonObject t : Store.where("cardSale", scope, req.str(scope))) {
			if (when(t) >= since) {
				deals.add(t);
			}
		}
		deals.sort(Comparator.comparingLong(SaleRoutes::when));
		JsonArray out = new JsonArray();
		double total = 0;
		for (JsonObject t : deals) {
			JsonObject o = new JsonObject();
			o.add("id", t.get("id"));
			o.add("club_id", t.get("clubId"));
			o.add("salePrice", t.get("price"));
			o.addProperty("createDate", when(t));
			total += t.get("price").getAsDouble();
			o.addProperty("totalsalePrice", total);
			out.add(o);
		}
		return Server.ok(out);
	}

	/** A ledger row's createDate (yyyy-MM-dd with its "time", or epoch ms) in epoch ms. */
	private static long when(JsonObject r) {
		String d = r.get("createDate").getAsString();
		return d.contains("-") ? time(d + " " + (r.has("time") ? r.get("time").getAsString() : "00:00")) : Long.parseLong(d);
	}

	private static String text(JsonObject o, String field) {
		return o.has(field) ? o.get(field).getAsString() : "";
	}

	private static long day(LocalDate date) {
		return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private static long weekStart() {
		return day(LocalDate.now().with(DayOfWeek.MONDAY));
	}

	/** "yyyy-MM-dd HH:mm" as the app sends it (any spaces between date and time), 0 when absent. */
	private static long time(String s) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s.trim().replaceAll("\\s+", " ")).getTime();
		} catch (Exception e) {
			return 0;
		}
	}
}
