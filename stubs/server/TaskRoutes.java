package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tasks, internal messages and the message center. A "task" {id, club_id, creatorId, creatorName, titile,
 * description, frequency, target (epoch ms, 0 = none), createDate} has one "taskParticipant" {taskId, employeeId,
 * tpStatus 1 assigned, 2 in progress, 3 done, 4 closed, remark, feedbackTime} per employee it went to. A published
 * task and a sent message become a "message" {title, comment, senderName, createDate} whose page
 * (/appMessage/detail.html?id=N) each receiver is pushed (PushRoutes.queue) for the message center.
 */
class TaskRoutes {

	static void register() {
		// the employee's tasks, newest first (the chairman, who is given none: all the club's tasks)
		Server.get("/appTask/myTasks", req -> {
			JsonObject me = Store.first("employee", "id", req.str("employeeId"));
			List<JsonObject> rows = new ArrayList<JsonObject>();
			if (me != null && "董事长".equals(me.get("roleName").getAsString())) {
				for (JsonObject t : Store.where("task", "club_id", me.get("clubId"))) {
					rows.add(info(t, null));
				}
			} else {
				for (JsonObject p : Store.where("taskParticipant", "employeeId", req.str("employeeId"))) {
					rows.add(info(Store.first("task", "id", p.get("taskId")), p));
				}
			}
			rows.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
			return Server.okB("currentPage", 1, "totalPage", 1, "taskList", rows);
		});
		// the employee's tasks not done yet, with the dates in epoch ms
		Server.get("/appTask/notCompleteTasks", req -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject p : Store.where("taskParticipant", "employeeId", req.str("employeeId"))) {
				if (p.get("tpStatus").getAsInt() < 3) {
					JsonObject t = Store.first("task", "id", p.get("taskId"));
					JsonObject o = info(t, p);
					o.add("createDate", t.get("createDate"));
					o.add("targetCompleteTime", t.get("target"));
					rows.add(0, o);
				}
			}
			Map<String, Object> out = Server.ok(null);
			out.put("taskList", rows);
			return out;
		});
		// the tasks the employee published
		Server.get("/appTask/publishedTasks", req -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject t : Store.where("task", "creatorId", req.str("employeeId"))) {
				rows.add(0, info(t, null));
			}
			return Server.ok(rows);
		});
		// a published task's participants with their status and remark, for the participants (TaskFeedbackListBean)
		// and for the publisher (envelope A)
		Server.get("/appTask/feedback", req -> {
			Map<String, Object> out = new java.util.LinkedHashMap<String, Object>();
			out.put("success", 8001);
			out.put("tasks", feedback(req.str("taskId")));
			return out;
		});
		Server.get("/appTask/publishedDetail", req -> Server.ok(feedback(req.str("taskId"))));

		// publishes a task (TaskSendBean) to its participants
		Server.post("/appTask/addTask", req -> {
			JsonObject t = req.object();
			JsonArray to = t.has("participans") ? t.remove("participans").getAsJsonArray() : new JsonArray();
			JsonObject creator = Store.first("employee", "id", t.get("creatorId"));
			t.add("creatorName", creator == null ? null : creator.get("nickName"));
			String time = t.has("targetCompleteTime") ? t.get("targetCompleteTime").getAsString() : "";
			t.addProperty("target", time.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime());
			t.remove("targetCompleteTime");
			t.addProperty("createDate", System.currentTimeMillis());
			Store.insert("task", t);
			List<Integer> getters = new ArrayList<Integer>();
			for (JsonElement r : to) {
				JsonObject p = new JsonObject();
				p.addProperty("taskId", t.get("id").getAsInt());
				p.add("employeeId", r.getAsJsonObject().get("employeeId"));
				p.addProperty("tpStatus", 1);
				Store.insert("taskParticipant", p);
				getters.add(p.get("employeeId").getAsInt());
			}
			send(t.get("club_id"), t.get("creatorId"), "新任务：" + t.get("titile").getAsString(), t.get("description"), getters);
			return done(7019);
		});
		// a participant sets the task in progress (2) or done (3), with a remark
		Server.any("/appTask/updateStatus", req -> {
			for (JsonObject p : Store.where("taskParticipant", "taskId", req.str("taskId"))) {
				if (p.get("employeeId").getAsString().equals(req.str("employeeId"))) {
					p.addProperty("tpStatus", req.integer("status", 2));
					p.addProperty("remark", req.str("remark", ""));
					p.addProperty("feedbackTime", System.currentTimeMillis());
					return done(7020);
				}
			}
			return Server.failB(7022);
		});

		// the club's other employees to choose from, with the pinyin of their names for the A-Z order
		Server.get("/appChooseEmployee/list", req -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject e : Store.where("employee", "clubId", req.str("clubId"))) {
				if (!e.get("id").getAsString().equals(req.str("employeeId"))) {
					JsonObject o = new JsonObject();
					o.add("id", e.get("id"));
					o.add("nickName", e.get("nickName"));
					o.addProperty("pinyinName", Server.pinyin(e.get("nickName").getAsString()));
					rows.add(o);
				}
			}
			return Server.okB("employee", rows);
		});
		// sends an internal message (PushMessageBean) to its getters
		Server.post("/appMessage/addMessage", req -> {
			JsonObject m = req.object();
			List<Integer> getters = new ArrayList<Integer>();
			for (JsonElement g : m.has("getterId") ? m.getAsJsonArray("getterId") : new JsonArray()) {
				getters.add(g.getAsInt());
			}
			send(m.get("clubId"), m.get("senderId"), m.get("title").getAsString(), m.get("comment"), getters);
			return done(7021);
		});
		// a message's page, which the message center's detail screen shows
		Server.get("/appMessage/detail.html", req -> {
			JsonObject m = Store.first("message", "id", req.str("id"));
			if (m == null) {
				return null;
			}
			return ("<html><head><meta charset=\"UTF-8\"><title>" + m.get("title").getAsString() + "</title></head><body><h3>"
					+ m.get("title").getAsString() + "</h3><p>" + m.get("senderName").getAsString() + "　"
					+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(m.get("createDate").getAsLong()) + "</p><p>"
					+ m.get("comment").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
		});
	}

	/** A task as TaskInfoBean has it: the participant's status, dates as text. */
	private static JsonObject info(JsonObject t, JsonObject p) {
		JsonObject o = t.deepCopy();
		o.remove("target");
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long target = t.get("target").getAsLong();
		o.addProperty("targetCompleteTime", target > 0 ? f.format(target) : null);
		o.addProperty("createDate", f.format(t.get("createDate").getAsLong()));
		o.addProperty("status", p == null ? 1 : p.get("tpStatus").getAsInt());
		o.add("ownerId", p == null ? null : p.get("employeeId"));
		return o;
	}

	private static List<JsonObject> feedback(String taskId) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject p : Store.where("taskParticipant", "taskId", taskId)) {
			JsonObject o = new JsonObject();
			o.add("name", Store.first("employee", "id", p.get("employeeId")).get("nickName"));
			o.add("tpStatus", p.get("tpStatus"));
			o.add("remark", p.get("remark"));
			o.add("feedbackTime", p.get("feedbackTime"));
			rows.add(o);
		}
		return rows;
	}

	/** Envelope B's success with the code of its message (string "error"+msg). */
	private static Map<String, Object> done(int msg) {
		Map<String, Object> out = Server.okB();
		out.put("msg", msg);
		return out;
	}

	/** Keeps the message and pushes its page to each getter. */
	private static void send(JsonElement clubId, JsonElement senderId, String title, JsonElement comment, List<Integer> getters) {
		JsonObject sender = Store.first("employee", "id", senderId);
		JsonObject m = new JsonObject();
		m.addProperty("title", title);
		m.add("comment", comment);
		m.add("senderName", sender == null ? null : sender.get("nickName"));
		m.addProperty("createDate", System.currentTimeMillis());
		Store.insert("message", m);
		JsonObject push = new JsonObject();
		push.add("clubId", clubId);
		push.add("senderId", senderId);
		push.addProperty("title", title);
		push.addProperty("comment", "http://server.example/appMessage/detail.html?id=" + m.get("id").getAsInt());
		for (int getter : getters) {
			PushRoutes.queue(getter, push.toString());
		}
	}
}
