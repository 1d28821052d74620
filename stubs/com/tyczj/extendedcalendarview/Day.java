// Stand-in for tyczj ExtendedCalendarView's Day (not served by any registry): one day of the month grid.
package com.tyczj.extendedcalendarview;

public class Day {
	private final int year;
	private final int month;
	private final int day;

	/** month counts from 0, as java.util.Calendar does. */
	public Day(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}
}
