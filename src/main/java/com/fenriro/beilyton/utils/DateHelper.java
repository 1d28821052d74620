/*
 * Builds date and time strings and small calendar values for the current moment or for
 * epoch-millisecond timestamps. Each "now" method reads a fresh Calendar in the default time zone
 * and formats it through SimpleDateFormat; most create their own formatter per call, while
 * formatDayStart and getTodayStartString share one static instance. The long-taking formatters
 * return an empty string for zero or negative input. getTodayLabel combines getMonth,
 * getDayOfMonth and getWeekdayName into one label.
 */
package com.fenriro.beilyton.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {

	/**
	 * Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday), so
	 * slot 0 is only padding.
	 */
	public static final String[] WEEK_NAMES = { "", "星期日", "星期一", "星期二",
			"星期三", "星期四", "星期五", "星期六" };

	/**
	 * Also indexed by DAY_OF_WEEK: Sunday (1) gives 0, Monday (2) gives 6, Tuesday (3) gives 5,
	 * down to Saturday (7) giving 1; slot 0 is never reached.
	 */
	public static final int[] MONDAY_BASED_INDEX = { 0, 0, 6, 5, 4, 3, 2, 1 };

	/**
	 * Indexed by DAY_OF_WEEK: Monday (2) gives 0, Tuesday (3) gives 1, Saturday (7) gives 5 and
	 * Sunday (1) gives 6.
	 */
	public static final int[] SUNDAY_BASED_INDEX = { 0, 6, 0, 1, 2, 3, 4, 5 };

	/**
	 * The digits in "00:00" are not pattern letters, so they print literally and every result ends
	 * in 00:00 whatever the time of day.
	 */
	static SimpleDateFormat dayStartFormat = new SimpleDateFormat(
			"yyyy-MM-dd 00:00");

	public static final String formatDayStart(Date date) {
		return dayStartFormat.format(date);
	}

	public static final String getTodayStartString() {
		Date today = new Date(System.currentTimeMillis());
		return formatDayStart(today);
	}

	public static String getNowDateTime() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		time = sdf.format(calendar.getTime());
		return time;
	}

	public static String getCurrentTime() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		time = sdf.format(calendar.getTime());
		return time;
	}

	public static String getTodayDate() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		time = sdf.format(calendar.getTime());
		return time;
	}

	public static String getMondayOfWeek() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// With a Sunday-first week, setting MONDAY on a Sunday moves forward a day, so stepping
		// back to Saturday first keeps the result on the Monday before.
		int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
		if (dayOfWeek == Calendar.SUNDAY) {
			calendar.add(Calendar.DATE, -1);
		}
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		time = sdf.format(calendar.getTime());
		return time;
	}

	public static String getFirstDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		// Only the day field changes; the time of day stays, but the yyyy-MM-dd pattern never
		// prints it.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		time = sdf.format(calendar.getTime());

		return time;
	}

	public static String getFirstDayOfYear() {
		Calendar calendar = Calendar.getInstance();
		String time = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		calendar.set(Calendar.DAY_OF_YEAR, 1);
		time = sdf.format(calendar.getTime());

		return time;
	}

	public static int getWeekIndexMondayFirst() {
		Calendar calendar = Calendar.getInstance();
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK is always 1 to 7, so the lookup stays inside the eight-slot table.
		return MONDAY_BASED_INDEX[week];
	}

	public static int getWeekIndexSundayFirst() {
		Calendar calendar = Calendar.getInstance();
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		return SUNDAY_BASED_INDEX[week];
	}

	public static String getWeekdayName() {
		Calendar calendar = Calendar.getInstance();
		return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK)];
	}

	public static int getDayOfMonth() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static int getMonth() {
		// Calendar.MONTH is zero-based, so January reads 0 and is shown as 1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static String getTodayLabel() {
		return getMonth() + "月" + getDayOfMonth() + "日  " + getWeekdayName();
	}

	public static String formatDate(long time) {
		String result = "";
		// Zero and negative timestamps, including the epoch itself, give an empty string instead
		// of a formatted date.
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			result = format.format(time);
		}

		return result;
	}

	public static String formatDateTimeWithSpace(long time) {
		String result = "";
		if (time > 0) {
			// The pattern has three spaces between date and time and one trailing space, and these
			// appear in the output.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm ");
			result = format.format(time);
		}

		return result;
	}

	public static String formatMonthDay(long time) {
		String result = "";
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("MM-dd");
			result = format.format(time);
		}

		return result;
	}

	public static String formatYearMonth(long time) {
		String result = "";
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
			result = format.format(time);
		}

		return result;
	}

	public static String formatMonthDayTime(long time) {
		String result = "";
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
			result = format.format(time);
		}

		return result;
	}

	public static String formatMonth(long time) {
		String result = "";
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("MM");
			result = format.format(time);
		}

		return result;
	}

	public static String formatDayOfMonth(long time) {
		String result = "";
		if (time > 0) {
			SimpleDateFormat format = new SimpleDateFormat("dd");
			result = format.format(time);
		}

		return result;
	}

	public static String formatTimeRange(long start, long end) {
		String result = "";
		// Both ends must be positive, otherwise the result is empty; the output has the form
		// HH:mm-HH:mm.
		if (start > 0 && end > 0) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			result = format.format(start) + "-" + format.format(end);
		}

		return result;
	}

	/**
	 * 格式为 yyyy-MM-dd 的字符串转为 MM月dd日
	 */
	public static String formatChineseMonthDay(String str) {
		String result = "";
		if (!TextUtils.isEmpty(str)) {
			// Parts pass through unchanged, so "05" stays "05"; input with fewer than three
			// dash-separated parts makes chars[2] throw ArrayIndexOutOfBoundsException.
			String[] chars = str.split("-");
			result = chars[1] + "月" + chars[2] + "日";
		}
		return result;
	}

}
