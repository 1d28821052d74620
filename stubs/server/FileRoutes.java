package server;

import java.io.File;
import java.nio.file.Files;

/**
 * The image hosts: a GET of any path no route takes answers with the file uploaded under that name, else with
 * the seed picture of that name in stubs/server/files.
 */
class FileRoutes {

	static void register() {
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
		if (path.endsWith(".apk")) {
			return "application/vnd.android.package-archive";
		}
		return "image/jpeg";
	}
}
