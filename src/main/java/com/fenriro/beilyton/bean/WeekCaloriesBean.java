/*
 * Response holding one integer calorie total per day; position in the list gives the day, not a
 * field.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 本周每天消耗的卡路里，周一在前。
 */
public class WeekCaloriesBean extends NewBaseBean {

	private List<WeekCalories> success;

	public List<WeekCalories> getSuccess() {
		return success;
	}

	public static class WeekCalories {
		private int calories;

		public int getCalories() {
			return calories;
		}
	}
}
