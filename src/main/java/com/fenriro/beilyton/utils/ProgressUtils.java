/*
 * Posts message code 101 or 102 to a given handler, whose owner shows or hides a loading
 * indicator.
 */
package com.fenriro.beilyton.utils;

import android.os.Handler;

/**
 * 通知界面的 Handler 显示或隐藏加载提示；可以在任何线程调用，Handler 按 what 处理。
 */
public class ProgressUtils {
	public static final int SHOW_PROGRESS = 101;
	public static final int HIDE_PROGRESS = 102;

	public static void show(Handler handler) {
		// The handler must not be null; the message is queued and handled later on the handler's
		// own thread.
		handler.sendEmptyMessage(SHOW_PROGRESS);
	}

	public static void hide(Handler handler) {
		handler.sendEmptyMessage(HIDE_PROGRESS);
	}
}
