/*
 * Groups the TimeTableBean entries of one day under an int date; this is the element type held by
 * TimeTableWeekBean. Both fields are plain accessors.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 类描述：一天排课的内容
 */
public class TimeTableDayBean {
	/**
	 * 每天的课程
	 */
	private List<TimeTableBean> curriculum;
	/**
	 * 日期
	 */
	private int date;

	public List<TimeTableBean> getCurriculum() {
		return curriculum;
	}

	public int getDate() {
		return date;
	}

	public void setCurriculum(List<TimeTableBean> curriculum) {
		this.curriculum = curriculum;
	}

	public void setDate(int date) {
		this.date = date;
	}

}
