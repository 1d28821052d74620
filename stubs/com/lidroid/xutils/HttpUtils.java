/*
 * Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils), which no registry serves: sends each request with Apache
 * HttpClient on a background thread and calls the callback on the main thread. A non-2xx status or an exception
 * goes to onFailure. GET answers are kept per URL for the expiry the caller set (60 s unless set), as xUtils does.
 */
package com.lidroid.xutils;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpUtils {
	private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
		Thread t = new Thread(r, "xutils-http");
		t.setDaemon(true);
		return t;
	});
	/** URL -> {answer, expiry time in ms}. */
	private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<String, Object[]>();
	private static HttpClient client;

	private long currentRequestExpiry = 60 * 1000;

	public void configCurrentHttpCacheExpiry(long currRequestExpiry) {
		this.currentRequestExpiry = currRequestExpiry;
	}

	@SuppressWarnings("unchecked")
	public <T> void send(final HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		final long expiry = currentRequestExpiry;
		POOL.execute(() -> {
			try {
				HttpRequest request = new HttpRequest(method, url, params);
				String key = request.getURI().toString();
				Object[] cached = CACHE.get(key);
				String answer;
				if (method == HttpMethod.GET && cached != null && (Long) cached[1] > System.currentTimeMillis()) {
					answer = (String) cached[0];
				} else {
					answer = EntityUtils.toString(execute(request), "UTF-8");
					if (method == HttpMethod.GET) {
						CACHE.put(key, new Object[] { answer, System.currentTimeMillis() + expiry });
					}
				}
				succeed(callBack, (T) answer);
			} catch (Throwable e) {
				fail(callBack, e);
			}
		});
	}

	public void download(final String url, final String target, final RequestCallBack<File> callBack) {
		POOL.execute(() -> {
			try {
				HttpEntity body = execute(new HttpRequest(HttpMethod.GET, url, null));
				File file = new File(target);
				try (OutputStream out = new FileOutputStream(file)) {
					body.writeTo(out);
				}
				succeed(callBack, file);
			} catch (Throwable e) {
				fail(callBack, e);
			}
		});
	}

	/** Sends the request and returns the answer's body, or throws an HttpException for a non-2xx status. */
	private static HttpEntity execute(HttpRequest request) throws Exception {
		HttpResponse response = client().execute(request);
		StatusLine status = response.getStatusLine();
		if (status.getStatusCode() < 200 || status.getStatusCode() > 299) {
			EntityUtils.consume(response.getEntity());
			throw new HttpException(status.getStatusCode(), status.getReasonPhrase());
		}
		return response.getEntity();
	}

	private static synchronized HttpClient client() {
		if (client == null) {
			client = HttpClients.custom().setConnectionManager(new PoolingHttpClientConnectionManager(
					RegistryBuilder.<ConnectionSocketFactory>create().register("http", new PlainConnectionSocketFactory())
							.register("https", new HttpsSocketFactory()).build())).build();
		}
		return client;
	}

	/**
	 * https from the JVM's default SSL context (its trust store) with the JDK's host name check. HttpClient's own
	 * SSLConnectionSocketFactory can't be used: android-all holds old org.apache.http.conn.ssl classes of the same
	 * names (AllowAllHostnameVerifier without INSTANCE ...) that win over HttpClient's under Robolectric.
	 */
	private static final class HttpsSocketFactory extends PlainConnectionSocketFactory implements LayeredConnectionSocketFactory {
		@Override
		public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
				InetSocketAddress localAddress, HttpContext context) throws IOException {
			Socket plain = super.connectSocket(connectTimeout, socket, host, remoteAddress, localAddress, context);
			return createLayeredSocket(plain, host.getHostName(), remoteAddress.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
			SSLParameters parameters = ssl.getSSLParameters();
			parameters.setEndpointIdentificationAlgorithm("HTTPS");
			ssl.setSSLParameters(parameters);
			ssl.startHandshake();
			return ssl;
		}
	}

	private static <T> void succeed(final RequestCallBack<T> callBack, final T result) {
		new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(new ResponseInfo<T>(result)));
	}

	private static void fail(final RequestCallBack<?> callBack, Throwable e) {
		final HttpException error = e instanceof HttpException ? (HttpException) e : new HttpException(e);
		new Handler(Looper.getMainLooper()).post(() -> callBack.onFailure(error, error.getMessage()));
	}
}
