package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The replacement backend's in-memory data: named collections of JSON records, seeded from seed.jsonl (one record
 * a line, its collection under "_c"). Writes stay until {@link #reset()}.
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
					list(c).add(o);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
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
