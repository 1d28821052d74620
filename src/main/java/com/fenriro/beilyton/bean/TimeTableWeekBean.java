/*
 * A NewBaseBean subclass whose success field holds a list of TimeTableDayBean, each grouping one
 * date's classes.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class TimeTableWeekBean extends NewBaseBean{
	private List<TimeTableDayBean> success;

	public List<TimeTableDayBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<TimeTableDayBean> success) {
		this.success = success;
	}
}
