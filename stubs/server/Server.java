package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import net.sourceforge.pinyin4j.PinyinHelper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the club's backend, which can't be had here: one small HTTP server (port 80, and 443 with the
 * self-signed certificate in keystore.p12) over the in-memory {@link Store}. It routes on method and path; the
 * host is ignored (stubs/hosts points every host name the app uses at this machine). Each area registers its
 * routes in its own *Routes class.
 */
public class Server {

	public interface Handler {
		/** Returns what is sent: a byte[] as it is, a String as JSON text, anything else through Gson. */
		Object handle(Req req) throws Exception;
	}

	static final Gson GSON = new GsonBuilder().serializeNulls().create();
	static final Map<String, Handler> ROUTES = new LinkedHashMap<String, Handler>();
	private static boolean started;

	public static void main(String[] args) throws Exception {
		start();
	}

	/** Starts the server once per process; a port another process already holds is left to it. */
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		Store.reset();
		register();
		try {
			HttpServer http = HttpServer.create(new InetSocketAddress(80), 50);
			serve(http);
			HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 50);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
			serve(https);
			// the app's update package host (softfile.3g.qq.com:8080)
			serve(HttpServer.create(new InetSocketAddress(8080), 50));
		} catch (java.net.BindException e) {
			System.out.println("server: port in use, using the running server");
		}
	}

	private static void register() {
		LoginRoutes.register();
		FileRoutes.register();
		MemberRoutes.register();
		SportRoutes.register();
		MemberAccountRoutes.register();
		SaleRoutes.register();
		CoachRoutes.register();
		StaffHomeRoutes.register();
		ManagerRoutes.register();
		TaskRoutes.register();
		StaffRoutes.register();
		ImRoutes.register();
		FriendRoutes.register();
		PushRoutes.register();
	}

	private static SSLContext sslContext() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream("stubs/server/keystore.p12")) {
			keyStore.load(in, "changeit".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore, "changeit".toCharArray());
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(kmf.getKeyManagers(), null, null);
		return context;
	}

	private static void serve(HttpServer server) {
		server.createContext("/", Server::exchange);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	static void get(String path, Handler handler) {
		ROUTES.put("GET " + path, handler);
	}

	static void post(String path, Handler handler) {
		ROUTES.put("POST " + path, handler);
	}

	/** GET and POST alike. */
	static void any(String path, Handler handler) {
		get(path, handler);
		post(path, handler);
	}

	/** Envelope A: resultFlag 8001 and the payload under "success". */
	static Map<String, Object> ok(Object payload) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("resultFlag", 8001);
		m.put("message", "成功");
		m.put("success", payload);
		return m;
	}

	/** Envelope A, refused. */
	static Map<String, Object> fail(int flag, String message) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("resultFlag", flag);
		m.put("message", message);
		return m;
	}

	/** Envelope B: resultFlag true, msg 0, then the given key/value pairs. */
	static Map<String, Object> okB(Object... pairs) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("resultFlag", true);
		m.put("msg", 0);
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			m.put((String) pairs[i], pairs[i + 1]);
		}
		return m;
	}

	/** A name's whole pinyin in capitals, without tones, as the employee pickers sort and index by it. */
	static String pinyin(String name) {
		StringBuilder pinyin = new StringBuilder();
		for (char c : name.toCharArray()) {
			String[] p = PinyinHelper.toHanyuPinyinStringArray(c);
			pinyin.append(p == null ? String.valueOf(c) : p[0].replaceAll("\\d", ""));
		}
		return pinyin.toString().toUpperCase();
	}

	/** Envelope B, refused with an error code the app looks up as string "error"+msg. */
	static Map<String, Object> failB(int msg) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("resultFlag", false);
		m.put("msg", msg);
		return m;
	}

	private static void exchange(HttpExchange ex) throws IOException {
		Object out;
		int status = 200;
		try {
			Req req = new Req(ex);
			Handler h = ROUTES.get(req.method + " " + req.path);
			if (h == null) {
				h = ROUTES.get(req.method + " " + req.path.replaceAll("/+$", ""));
			}
			if (h == null && req.method.equals("GET")) {
				h = FileRoutes::file;
			}
			out = h == null ? null : h.handle(req);
			if (out == null) {
				status = 404;
				out = fail(404, "not found: " + req.method + " " + req.path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = fail(500, String.valueOf(e));
		}
		byte[] body;
		if (out instanceof byte[]) {
			body = (byte[]) out;
			ex.getResponseHeaders().set("Content-Type", FileRoutes.contentType(ex.getRequestURI().getPath()));
		} else {
			body = (out instanceof String ? (String) out : GSON.toJson(out)).getBytes("UTF-8");
			ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		}
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
