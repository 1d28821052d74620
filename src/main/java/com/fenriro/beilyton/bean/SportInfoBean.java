/*
 * The member's sport profile of height, weight, weekly frequency index, weekly calorie target,
 * gender code and birthday, all read-only.
 */
package com.fenriro.beilyton.bean;

/**
 * 会员的运动资料
 */
public class SportInfoBean extends NewBaseBean {

	private Success success;

	public Success getSuccess() {
		return success;
	}

	/**
	 * exerciseFrequencyWeekly 是频率选项的下标；gender 1 男，2 女。
	 */
	public static class Success {
		private int height;
		private int weight;
		private int exerciseFrequencyWeekly;
		private int targetCaloriesThisWeek;
		private int gender;
		/**
		 * The birthday is a long value, not a date string.
		 */
		private long birthday;

		public int getHeight() {
			return height;
		}

		public int getWeight() {
			return weight;
		}

		public int getExerciseFrequencyWeekly() {
			return exerciseFrequencyWeekly;
		}

		public int getTargetCaloriesThisWeek() {
			return targetCaloriesThisWeek;
		}

		public int getGender() {
			return gender;
		}

		public long getBirthday() {
			return birthday;
		}
	}
}
