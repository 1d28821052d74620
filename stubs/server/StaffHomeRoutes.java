package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The staff home tab, ranking and business statistics (envelope B). The figures derive from the club's records: the
 * income is its card sales ("cardSale" price, by sales employee), private-training sales ("coachSale" price, by coach)
 * and products ("consumption" amount; payType 0 is cash, all else is paid by card); "prepay" holds prepaid money; the
 * visitors are the walk-in customers (status 0) the sales staff register, the DM development the outer ones (status
 * 1); the callers are the follow-ups ("maintainRecord"). Periods: timeType/type 0 week, 1 month, 2 quarter, 3 year,
 * each up to today, against the whole period before it.
 */
class StaffHomeRoutes {
	private static final String[][] INCOME = { { "cardSale", "price", "会员卡" }, { "coachSale", "price", "私教" }, { "consumption", "amount", "产品" } };

	static void register() {
		// today's figures, the totals of this week, month, quarter and year, and each of the last 7 days' total
		Server.get("/appManager/firstPage", req -> {
			String club = req.str("clubId");
			LocalDate today = LocalDate.now();
			JsonObject r = money(club, today, today);
			r.addProperty("cardNum", ManagerRoutes.records("cardSale", club, today, today).size());
			r.addProperty("personNum", customers(club, null, 0, today, today));
			r.addProperty("callerNum", ManagerRoutes.records("maintainRecord", club, today, today).size());
			r.addProperty("prepainMoney", (int) sum(club, "prepay", "amount", today, today));
			r.addProperty("productMoney", (int) sum(club, "consumption", "amount", today, today));
			r.addProperty("privateMoney", (int) sum(club, "coachSale", "price", today, today));
			String[] totals = { "weekTotalMoney", "monthTotalMoney", "quartTotalMoney", "yearTotalMoney" };
			for (int t = 0; t < 4; t++) {
				r.addProperty(totals[t], money(club, ManagerRoutes.start(t, today), today).get("totalMoney").getAsInt());
			}
			JsonArray days = new JsonArray();
			for (LocalDate d = today.minusDays(6); !d.isAfter(today); d = d.plusDays(1)) {
				JsonObject p = new JsonObject();
				p.addProperty("dateTime", d.format(DateTimeFormatter.ofPattern("MM-dd")));
				p.add("totalMoneys", money(club, d, d).get("totalMoney"));
				days.add(p);
			}
			r.add("totals", days);
			return Server.okB("dailyRecord", r);
		});
		// the period's income by kind, and its card sales by card type against the period before
		Server.get("/appManager/chartData", req -> {
			String club = req.str("clubId");
			LocalDate[] p = periods(req.integer("timeType", 0));
			List<JsonObject> kinds = new ArrayList<JsonObject>();
			for (String[] k : INCOME) {
				JsonObject o = new JsonObject();
				o.addProperty("name", k[2]);
				o.addProperty("number", (int) sum(club, k[0], k[1], p[0], p[1]));
				kinds.add(o);
			}
			List<JsonObject> cards = ManagerRoutes.records("cardSale", club, p[0], p[1]);
			List<JsonObject> last = ManagerRoutes.records("cardSale", club, p[2], p[3]);
			return Server.okB("resultList", kinds, "cardSaledDataListThis", byCardType(cards), "cardSaledDataListLast", byCardType(last),
					"cardThisNumber", cards.size(), "cardThisAmount", (int) ManagerRoutes.sum(cards, "price"),
					"cardLastNumber", last.size(), "cardLastAmount", (int) ManagerRoutes.sum(last, "price"));
		});
		// this period against the one before (the general manager's own club; the chairman's view of any club)
		Server.get("/appManager/typeData", StaffHomeRoutes::typeData);
		Server.get("/appManager/presidentTypeData", StaffHomeRoutes::typeData);
		// the club's sales staff this week or month (timeType 0, 1) by type: 0 card sales (totalPrice), 1 in-club
		// deals over the walk-in customers received (orderNum/admitNum), 2 outer development (admitNum)
		Server.get("/appManager/saleRank", req -> {
			String club = req.str("clubId");
			int type = req.integer("type", 0);
			LocalDate[] p = periods(req.integer("timeType", 0));
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject e : Store.where("employee", "roleName", "销售")) {
				if (e.get("clubId").getAsString().equals(club)) {
					List<JsonObject> deals = new ArrayList<JsonObject>(ManagerRoutes.records("cardSale", club, p[0], p[1]));
					deals.removeIf(d -> !d.get("employeeId").equals(e.get("id")));
					JsonObject o = new JsonObject();
					o.add("salerName", e.get("realName"));
					o.addProperty("totalPrice", ManagerRoutes.sum(deals, "price"));
					o.addProperty("orderNum", deals.size());
					o.addProperty("admitNum", customers(club, e.get("id").getAsString(), type == 2 ? 1 : 0, p[0], p[1]));
					o.addProperty("key", type == 0 ? o.get("totalPrice").getAsDouble() : type == 1 ? deals.size() * 1000 + o.get("admitNum").getAsInt() : o.get("admitNum").getAsInt());
					rows.add(o);
				}
			}
			return Server.okB("saleRecord", ranked(rows));
		});
		// the club's coaches by private-training sales this week or month
		Server.get("/appManager/coachRank", req -> {
			String club = req.str("clubId");
			LocalDate[] p = periods(req.integer("timeType", 0));
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject e : Store.where("employee", "roleName", "教练")) {
				if (e.get("clubId").getAsString().equals(club)) {
					List<JsonObject> sales = new ArrayList<JsonObject>(ManagerRoutes.records("coachSale", club, p[0], p[1]));
					sales.removeIf(s -> !s.get("coachId").equals(e.get("id")));
					JsonObject o = new JsonObject();
					o.add("coachName", e.get("realName"));
					o.addProperty("privateMoney", ManagerRoutes.sum(sales, "price"));
					o.addProperty("key", ManagerRoutes.sum(sales, "price"));
					rows.add(o);
				}
			}
			return Server.okB("coachRecord", ranked(rows));
		});
	}

	private static Map<String, Object> typeData(Req req) {
		String club = req.str("clubId");
		LocalDate[] p = periods(req.integer("type", 0));
		JsonObject o = money(club, p[0], p[1]);
		compare(o, p, "Vistors", "vistor", customers(club, null, 0, p[0], p[1]), customers(club, null, 0, p[2], p[3]));
		List<JsonObject> cards = ManagerRoutes.records("cardSale", club, p[0], p[1]);
		List<JsonObject> last = ManagerRoutes.records("cardSale", club, p[2], p[3]);
		compare(o, p, "CardPerson", "card", cards.size(), last.size());
		compare(o, p, "CardMoney", "cardMoney", ManagerRoutes.sum(cards, "price"), ManagerRoutes.sum(last, "price"));
		compare(o, p, "ProductMoney", "product", sum(club, "consumption", "amount", p[0], p[1]), sum(club, "consumption", "amount", p[2], p[3]));
		compare(o, p, "PrivateMoney", "private", sum(club, "coachSale", "price", p[0], p[1]), sum(club, "coachSale", "price", p[2], p[3]));
		o.addProperty("prePayInMoney", (int) sum(club, "prepay", "amount", p[0], p[1]));
		return Server.okB("specificRecord", o);
	}

	/** this and up (whole numbers), the previous period's dates and the change as a percentage ("12.5%"). */
	private static void compare(JsonObject o, LocalDate[] p, String field, String prefix, double now, double before) {
		o.addProperty("this" + field, (int) now);
		o.addProperty("up" + field, (int) before);
		o.addProperty(prefix + "Date", p[2] + "~" + p[3]);
		o.addProperty(prefix + "Flag", (before == 0 ? (now == 0 ? 0 : 100) : Math.round((now - before) * 1000 / before) / 10.0) + "%");
	}

	/** The period of timeType up to today, then the whole period before it. */
	private static LocalDate[] periods(int timeType) {
		LocalDate today = LocalDate.now();
		LocalDate start = ManagerRoutes.start(timeType, today);
		return new LocalDate[] { start, today, ManagerRoutes.start(timeType, start.minusDays(1)), start.minusDays(1) };
	}

	/** The income of from..to: swipeCard, cashMoney and totalMoney. */
	private static JsonObject money(String club, LocalDate from, LocalDate to) {
		double card = 0, cash = 0;
		for (String[] k : INCOME) {
			for (JsonObject r : ManagerRoutes.records(k[0], club, from, to)) {
				if (r.has("payType") && r.get("payType").getAsInt() == 0) {
					cash += r.get(k[1]).getAsDouble();
				} else {
					card += r.get(k[1]).getAsDouble();
				}
			}
		}
		JsonObject o = new JsonObject();
		o.addProperty("swipeCard", card);
		o.addProperty("cashMoney", cash);
		o.addProperty("totalMoney", card + cash);
		return o;
	}

	private static double sum(String club, String c, String field, LocalDate from, LocalDate to) {
		return ManagerRoutes.sum(ManagerRoutes.records(c, club, from, to), field);
	}

	/** The club's customers of status (0 walk-in, 1 outer) registered from..to, of one employee or (null) all. */
	private static int customers(String club, String employee, int status, LocalDate from, LocalDate to) {
		int n = 0;
		for (JsonObject c : ManagerRoutes.records("customer", club, from, to)) {
			n += c.get("status").getAsInt() == status && (employee == null || c.get("employeeId").getAsString().equals(employee)) ? 1 : 0;
		}
		return n;
	}

	private static List<JsonObject> byCardType(List<JsonObject> sales) {
		Map<String, JsonObject> types = new LinkedHashMap<String, JsonObject>();
		for (JsonObject s : sales) {
			JsonObject t = types.computeIfAbsent(s.get("cardType").getAsString(), k -> {
				JsonObject o = new JsonObject();
				o.addProperty("cardType", k);
				o.addProperty("cardNumber", 0);
				o.addProperty("cardSaleAmount", 0);
				return o;
			});
			t.addProperty("cardNumber", t.get("cardNumber").getAsInt() + 1);
			t.addProperty("cardSaleAmount", t.get("cardSaleAmount").getAsInt() + s.get("price").getAsInt());
		}
		return new ArrayList<JsonObject>(types.values());
	}

	/** Highest "key" first, rankFlag = the place from 0 (0-2 draw the medals). */
	private static List<JsonObject> ranked(List<JsonObject> rows) {
		rows.sort((a, b) -> Double.compare(b.get("key").getAsDouble(), a.get("key").getAsDouble()));
		for (int i = 0; i < rows.size(); i++) {
			rows.get(i).remove("key");
			rows.get(i).addProperty("rankFlag", i);
		}
		return rows;
	}
}
