/*
 * Keeps one static Toast and replaces its text on later calls, so a new message overwrites the one
 * on screen.
 */
package com.fenriro.beilyton.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 用于显示Toast的工具类，保持对象重复使用
 */
public class ToastUtils {
	public static Toast toast;

	public static void showToast(Context context, String content) {
		if (TextUtils.isEmpty(content))
			return;

		// The application context is used so the static Toast holds no reference to the caller's
		// context.
		if (toast == null) {
			toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_LONG);

		} else {
			toast.setText(content);
		}
		toast.show();
	}

}
