/*
 * Read-only response for today's sport summary, nested as success, then its fields, then the item
 * lists.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 今天的运动数据：本周目标和消耗、最近的体重、今天的运动记录和照片。
 */
public class TodaySportDataBean extends NewBaseBean {

	private Success success;

	public Success getSuccess() {
		return success;
	}

	public static class Success {
		private int targetCaloriesThisWeek;
		/**
		 * A float, while the weekly target above is an int.
		 */
		private float calories;
		/**
		 * Reuses MemberWeightListBean.WeightInfo, so the latest weight has the same integer weight
		 * and long createDate as the weight list.
		 */
		private MemberWeightListBean.WeightInfo weightRecord;
		private List<TodayFitnessRecord> fitnessRecordView;
		private List<TodayPhoto> memberPhoto;

		public int getTargetCaloriesThisWeek() {
			return targetCaloriesThisWeek;
		}

		public float getCalories() {
			return calories;
		}

		public MemberWeightListBean.WeightInfo getWeightRecord() {
			return weightRecord;
		}

		public List<TodayFitnessRecord> getFitnessRecordView() {
			return fitnessRecordView;
		}

		public List<TodayPhoto> getMemberPhoto() {
			return memberPhoto;
		}
	}

	/**
	 * Each record pairs an exercise name with the float calories it burned.
	 */
	public static class TodayFitnessRecord {
		private String name;
		private float calories;

		public String getName() {
			return name;
		}

		public float getCalories() {
			return calories;
		}
	}

	public static class TodayPhoto {
		private String imgUrl;

		public String getImgUrl() {
			return imgUrl;
		}
	}
}
