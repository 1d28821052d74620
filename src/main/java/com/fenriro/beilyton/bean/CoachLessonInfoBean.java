/*
 * A standalone reply that declares its own result flag and integer msg rather than inheriting
 * them, and holds the week's course list.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/** 教练本周私教课表：每天一组。 */
public class CoachLessonInfoBean {
	private int msg;
	private boolean resultFlag;
	private List<CoachLessonWeekBean> weekCourse;

	public int getMsg() {
		return msg;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public List<CoachLessonWeekBean> getWeekCourse() {
		return weekCourse;
	}
}
