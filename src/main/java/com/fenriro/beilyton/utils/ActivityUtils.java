/*
 * Returns the class name of the top activity of the first running task, or an empty string when
 * the system reports no task or no top activity.
 */
package com.fenriro.beilyton.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ActivityUtils {

	/**
	 * 当前最上层界面的类名，取不到时为空串
	 */
	public static String getTopActivityName(Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Asking for one task is enough because only the first entry is read.
		List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
		if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
			return "";
		}
		return tasks.get(0).topActivity.getClassName();
	}
}
