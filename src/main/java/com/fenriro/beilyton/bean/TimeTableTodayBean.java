/*
 * A NewBaseBean subclass carrying today's schedule as a flat list of TimeTableBean entries in its
 * success field.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 今天的排课的内容
 * 
 * 
 */
public class TimeTableTodayBean extends NewBaseBean{
	private List<TimeTableBean> success;

	public List<TimeTableBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<TimeTableBean> success) {
		this.success = success;
	}

}
