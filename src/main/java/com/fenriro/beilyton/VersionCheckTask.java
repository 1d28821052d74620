/*
 * Fetches the newest version record from the server and compares its version code with the
 * installed one. When the server's is newer, it stores the package URL on the activity before
 * posting NEW_VERSION to the activity's handler, so the URL is already set when the prompt runs.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.bean.AppVersionBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** 问服务器最新的版本；比装着的新就记下安装包地址，让 refreshHandler 弹出更新提示 */
class VersionCheckTask implements Runnable {
	static final int NEW_VERSION = 1;
	final MainActivity activity;

	VersionCheckTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try (InputStream in = new URL("http://server.example/appVersion/newest").openStream()) {
			// The \\A delimiter makes next() return the whole response as one token.
			AppVersionBean newest = JsonUtil.fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), AppVersionBean.class);
			int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
			// Example: server code 12 against installed 11 posts the prompt; equal codes, or
			// resultFlag false, do nothing.
			if (newest.isResultFlag() && newest.getVersionCode() > installed) {
				activity.apkUrl = newest.getApkUrl();
				activity.refreshHandler.sendEmptyMessage(NEW_VERSION);
			}
		} catch (Exception e) {
			// Network, parse and package lookup failures are only logged, and no prompt appears.
			LogUtil.log("version check: " + e);
		}
	}
}
