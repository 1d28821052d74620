package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request: its parameters merged from the query string, a form body, the fields of a JSON body and, last,
 * the headers.
 */
class Req {
	final String method;
	final String path;
	final Map<String, String> params = new HashMap<String, String>();
	final byte[] body;
	final String contentType;
	JsonElement json;

	Req(HttpExchange ex) throws IOException {
		method = ex.getRequestMethod();
		// the path as requested: the app's "//avatar/e4.png" is no host "avatar"
		path = ex.getRequestURI().getSchemeSpecificPart().split("\\?")[0];
		contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		body = readAll(ex.getRequestBody());
		for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
			if (!h.getValue().isEmpty()) {
				params.put(h.getKey(), h.getValue().get(0));
			}
		}
		String text = new String(body, "UTF-8").trim();
		if (text.startsWith("{") || text.startsWith("[")) {
			try {
				json = JsonParser.parseString(text);
				if (json.isJsonObject()) {
					for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
						JsonElement v = e.getValue();
						params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
					}
				}
			} catch (RuntimeException e) {
				json = null;
			}
		} else if (contentType.contains("x-www-form-urlencoded")) {
			parse(text);
		}
		parse(ex.getRequestURI().getRawQuery());
	}

	private void parse(String query) throws IOException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			params.put(k, v);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	String str(String name) {
		return params.get(name);
	}

	String str(String name, String otherwise) {
		String v = params.get(name);
		return v == null || v.isEmpty() ? otherwise : v;
	}

	int integer(String name, int otherwise) {
		try {
			return (int) Double.parseDouble(params.get(name));
		} catch (RuntimeException e) {
			return otherwise;
		}
	}

	JsonObject object() {
		return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
	}
}
