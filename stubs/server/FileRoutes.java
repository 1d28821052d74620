package server;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The image hosts: a GET of any path no route takes answers with the file uploaded under that name, else with
 * the seed picture of that name in stubs/server/files.
 */
class FileRoutes {

	static void register() {
		// the Qiniu upload cloud as the served SDK calls it: an upload token, the zone query that names the upload
		// host, and the form upload; a member photo's upload (x:memberId) also makes the memberPhoto record that
		// Qiniu's callback to the backend would make
		Server.get("/qiniu/getUploadMemberPhotoToken", req -> {
			String policy = "{\"scope\":\"memberphoto\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
			return Server.ok("clubak:clubsign:" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)));
		});
		Server.get("/v2/query", req -> {
			String hosts = "{\"main\":[\"up.qiniu.example\"],\"backup\":[]}";
			return "{\"ttl\":86400,\"up\":{\"acc\":" + hosts + ",\"src\":" + hosts + ",\"old_acc\":" + hosts + ",\"old_src\":" + hosts + "}}";
		});
		Server.post("/", req -> {
			Map<String, byte[]> parts = multipart(req);
			if (!parts.containsKey("token") || !parts.containsKey("file")) {
				return Server.fail(400, "bad upload");
			}
			String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : "upload_" + System.nanoTime();
			synchronized (Store.class) {
				Store.FILES.put(key, parts.get("file"));
			}
			if (parts.containsKey("x:memberId")) {
				JsonObject photo = new JsonObject();
				photo.addProperty("memberId", Integer.parseInt(new String(parts.get("x:memberId"), StandardCharsets.UTF_8)));
				photo.addProperty("imgUrl", "http://cdn.gym.example/" + key);
				photo.addProperty("createDate", System.currentTimeMillis());
				Store.insert("memberPhoto", photo);
			}
			JsonObject o = new JsonObject();
			o.addProperty("key", key);
			o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(parts.get("file"))));
			return o;
		});
	}

	/** The parts of a multipart/form-data body by name. */
	static Map<String, byte[]> multipart(Req req) {
		Map<String, byte[]> parts = new HashMap<String, byte[]>();
		int b = req.contentType.indexOf("boundary=");
		if (b < 0) {
			return parts;
		}
		String body = new String(req.body, StandardCharsets.ISO_8859_1);
		for (String part : body.split(java.util.regex.Pattern.quote("--" + req.contentType.substring(b + 9).replace("\"", "").split(";")[0]))) {
			int head = part.indexOf("\r\n\r\n");
			int name = part.indexOf("name=\"");
			if (head > 0 && name > 0 && name < head) {
				String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
				parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), content.getBytes(StandardCharsets.ISO_8859_1));
			}
		}
		return parts;
	}

	static Object file(Req req) throws Exception {
		String name = req.path.replaceAll("^/+", "");
		byte[] data;
		synchronized (Store.class) {
			data = Store.FILES.get(name);
		}
		if (data == null) {
			File f = new File("stubs/server/files", name);
			if (!name.isEmpty() && f.isFile()) {
				data = Files.readAllBytes(f.toPath());
			}
		}
		return data;
	}

	static String contentType(String path) {
		if (path.endsWith(".png")) {
			return "image/png";
		}
		if (path.endsWith(".html")) {
			return "text/html;charset=UTF-8";
		}
		if (path.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		return "image/jpeg";
	}
}
