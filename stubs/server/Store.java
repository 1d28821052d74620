package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The replacement backend's in-memory data: named collections of JSON records, seeded from seed.jsonl (one record
 * a line, its collection under "_c"). A seed value "@days:+N" becomes the epoch milliseconds of today's midnight
 * plus N days, "@date:+N" that day as yyyy-MM-dd, so the seed stays current. Writes stay until {@link #reset()}.
 */
public class Store {
	private static final Map<String, List<JsonObject>> DATA = new HashMap<String, List<JsonObject>>();
	static final Map<String, byte[]> FILES = new HashMap<String, byte[]>();

	/** Drops every write and reloads the seed. */
	public static synchronized void reset() {
		DATA.clear();
		FILES.clear();
		try {
			for (String line : Files.readAllLines(Paths.get("stubs/server/seed.jsonl"), StandardCharsets.UTF_8)) {
				if (line.trim().startsWith("{")) {
					JsonObject o = JsonParser.parseString(line).getAsJsonObject();
					String c = o.remove("_c").getAsString();
					for (Map.Entry<String, JsonElement> e : o.entrySet()) {
						relativeDate(e);
					}
					list(c).add(o);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void relativeDate(Map.Entry<String, JsonElement> e) {
		JsonElement v = e.getValue();
		if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@(days|date):[+-]\\d+")) {
			String s = v.getAsString();
			LocalDate day = LocalDate.now().plusDays(Integer.parseInt(s.substring(s.indexOf(':') + 1).replace("+", "")));
			e.setValue(s.startsWith("@days") ? new JsonPrimitive(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
					: new JsonPrimitive(day.toString()));
		}
	}

	static synchronized List<JsonObject> list(String c) {
		List<JsonObject> l = DATA.get(c);
		if (l == null) {
			l = new ArrayList<JsonObject>();
			DATA.put(c, l);
		}
		return l;
	}

	/** The records of c whose field equals value (compared as text). */
	static synchronized List<JsonObject> where(String c, String field, Object value) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject o : list(c)) {
			if (matches(o, field, value)) {
				out.add(o);
			}
		}
		return out;
	}

	static synchronized JsonObject first(String c, String field, Object value) {
		for (JsonObject o : list(c)) {
			if (matches(o, field, value)) {
				return o;
			}
		}
		return null;
	}

	private static boolean matches(JsonObject o, String field, Object value) {
		JsonElement e = o.get(field);
		if (e == null || e.isJsonNull() || value == null) {
			return false;
		}
		String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
		String v = String.valueOf(value);
		if (s.equals(v)) {
			return true;
		}
		try {
			return Double.parseDouble(s) == Double.parseDouble(v);
		} catch (NumberFormatException ex) {
			return false;
		}
	}

	/** Adds o to c, giving it the next "id" if it has none; returns o. */
	static synchronized JsonObject insert(String c, JsonObject o) {
		if (!o.has("id")) {
			int max = 0;
			for (JsonObject r : list(c)) {
				if (r.has("id") && r.get("id").isJsonPrimitive()) {
					max = Math.max(max, r.get("id").getAsInt());
				}
			}
			o.addProperty("id", max + 1);
		}
		list(c).add(o);
		return o;
	}

	static synchronized boolean remove(String c, JsonObject o) {
		return list(c).remove(o);
	}
}
