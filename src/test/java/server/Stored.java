package server;

import com.google.gson.JsonObject;

import java.util.List;

/** What the replacement server stored, for the tests' checks. */
public class Stored {
	public static JsonObject first(String c, String field, Object value) {
		return Store.first(c, field, value);
	}

	public static List<JsonObject> list(String c) {
		return Store.list(c);
	}
}
