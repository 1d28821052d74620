package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The member's account: club choice, first-login profile, the Me tab. */
class MemberAccountRoutes {
	/** Seeded: a fresh server sends the same codes in the same order (the start scripts type them). */
	private static final Random RANDOM = new Random(2015);

	static void register() {
		// forgotten password: no SMS here, so the code is printed and kept in the store's "checkCode" collection
		Server.any("/login/getCheckCode", req -> {
			String tel = req.str("userTel");
			if (account(tel) == null) {
				return Server.fail(8002, "该手机号未注册");
			}
			for (JsonObject old : Store.where("checkCode", "userTel", tel)) {
				Store.remove("checkCode", old);
			}
			JsonObject c = new JsonObject();
			c.addProperty("userTel", tel);
			c.addProperty("codeNum", String.format("%06d", RANDOM.nextInt(1000000)));
			Store.insert("checkCode", c);
			System.out.println("server: check code for " + tel + " is " + c.get("codeNum").getAsString());
			Map<String, Object> m = Server.ok(null);
			m.put("message", "验证码已发送");
			return m;
		});
		Server.any("/login/checkCode", req -> code(req) == null ? Server.failB(6005) : Server.okB());
		Server.post("/login/forgetPassword", req -> {
			JsonObject c = code(req);
			if (c == null) {
				return Server.fail(8002, "验证码错误");
			}
			Store.remove("checkCode", c);
			for (JsonObject a : accounts(req.str("userTel"))) {
				a.addProperty("password", req.str("userPsw"));
			}
			return Server.ok(null);
		});
		// the fitness profile: the first-login wizard posts it whole, the sport info screen one field at a time
		Server.get("/fitnessInformation", req -> {
			JsonObject f = Store.first("fitnessInfo", "memberId", req.str("memberId"));
			if (f == null) {
				return Server.fail(8003, "还没有运动资料");
			}
			JsonObject o = new JsonObject();
			o.add("height", f.get("height"));
			o.add("weight", f.get("weight"));
			o.add("exerciseFrequencyWeekly", f.get("exerciseFrequencyWeekly"));
			o.add("targetCaloriesThisWeek", f.get("weeklyGoal"));
			o.add("gender", f.get("gender"));
			o.addProperty("birthday", LocalDate.parse(f.get("birthday").getAsString()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
			return Server.ok(o);
		});
		Server.post("/fitnessInformation", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null) {
				return Server.fail(8002, "会员不存在");
			}
			JsonObject f = Store.first("fitnessInfo", "memberId", req.str("memberId"));
			if (f == null) {
				f = new JsonObject();
				f.addProperty("memberId", m.get("id").getAsInt());
				f.add("gender", m.get("gender"));
				f.add("birthday", m.get("birthday"));
				Store.insert("fitnessInfo", f);
			}
			JsonObject in = req.object();
			for (String k : new String[] { "gender", "birthday", "weight", "height", "exerciseFrequencyWeekly", "targetCaloriesThisWeek" }) {
				if (in.has(k)) {
					f.add(k.equals("targetCaloriesThisWeek") ? "weeklyGoal" : k, in.get(k));
					if (k.equals("gender") || k.equals("birthday")) {
						m.add(k, in.get(k));
					}
				}
			}
			return Server.ok(null);
		});
		// the Me tab
		Server.post("/member/update", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null || req.str("nickName", "").trim().isEmpty()) {
				return Server.fail(8002, "昵称不能为空");
			}
			m.addProperty("nickName", req.str("nickName"));
			return Server.ok(null);
		});
		Server.post("/member/updatePassword", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null || !m.get("password").getAsString().equals(req.str("oldPassword"))) {
				return Server.fail(8002, "原密码错误");
			}
			m.addProperty("password", req.str("newPassword"));
			return Server.ok(null);
		});
		Server.post("/memberSignRecord", req -> {
			JsonObject m = Store.first("member", "id", req.str("memberId"));
			if (m == null) {
				return Server.fail(8002, "会员不存在");
			}
			m.addProperty("sign", req.str("sign", ""));
			return Server.ok(null);
		});
		Server.get("/runaccountRecode/findList", req -> {
			List<JsonObject> out = new ArrayList<JsonObject>(Store.where("consumption", "memberId", req.str("memberId")));
			out.sort((a, b) -> Long.compare(b.get("createDate").getAsLong(), a.get("createDate").getAsLong()));
			return Server.ok(out);
		});
	}

	/** The member, else the employee, whose phone this is. */
	private static JsonObject account(String tel) {
		List<JsonObject> l = accounts(tel);
		return l.isEmpty() ? null : l.get(0);
	}

	private static List<JsonObject> accounts(String tel) {
		List<JsonObject> l = new ArrayList<JsonObject>(Store.where("member", "userName", tel));
		l.addAll(Store.where("employee", "phone", tel));
		return l;
	}

	/** The code kept for the request's userTel if it is the request's codeNum, or null. */
	private static JsonObject code(Req req) {
		JsonObject c = Store.first("checkCode", "userTel", req.str("userTel"));
		return c != null && c.get("codeNum").getAsString().equals(req.str("codeNum")) ? c : null;
	}
}
