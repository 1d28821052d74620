/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves and whose push cloud can't be had here.
 * initialize() starts, once, a background thread that polls the replacement server's push part (/push/poll,
 * stubs/server/PushRoutes.java) for the logged-in user (login_info prefs: employee_id, and
 * role_name 会员 for a member) and hands each payload on the main thread to the app's push receiver, as the SDK
 * does: the broadcast "com.igexin.sdk.action.<PUSH_APPID meta-data>" with PushConsts.CMD_ACTION = GET_MSG_DATA and
 * the payload bytes under "payload". setSilentTime keeps it off line for the quiet hours given, as the SDK does, so
 * what the server queued then arrives after them.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PushManager {
	private static final PushManager INSTANCE = new PushManager();
	volatile Context context;
	private Thread poller;
	private volatile int silentBegin;
	private volatile int silentDuration;

	public static PushManager getInstance() {
		return INSTANCE;
	}

	public synchronized void initialize(Context context) {
		this.context = context.getApplicationContext();
		if (poller == null) {
			poller = new Thread(this::poll, "getui-poll");
			poller.setDaemon(true);
			poller.start();
		}
	}

	public boolean setSilentTime(Context context, int beginHour, int duration) {
		silentBegin = beginHour;
		silentDuration = duration;
		return true;
	}

	private void poll() {
		while (true) {
			try {
				Context app = context;
				SharedPreferences login = app.getSharedPreferences("login_info", Context.MODE_PRIVATE);
				int id = login.getInt("employee_id", 0);
				if (id != 0 && (java.time.LocalTime.now().getHour() - silentBegin + 24) % 24 >= silentDuration) {
					String who = "会员".equals(login.getString("role_name", null)) ? "memberId=" : "employeeId=";
					String body;
					try (InputStream in = new URL("http://server.example/push/poll?" + who + id).openStream()) {
						body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
					for (String payload : new Gson().fromJson(body, String[].class)) {
						deliver(app, payload);
					}
				}
			} catch (Exception e) {
				System.out.println("getui: poll " + e);
			}
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void deliver(Context app, String payload) throws PackageManager.NameNotFoundException {
		String appId = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData
				.getString("PUSH_APPID");
		Intent intent = new Intent("com.igexin.sdk.action." + appId);
		intent.setPackage(app.getPackageName());
		intent.putExtra(PushConsts.CMD_ACTION, PushConsts.GET_MSG_DATA);
		intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
		new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(intent));
	}
}
