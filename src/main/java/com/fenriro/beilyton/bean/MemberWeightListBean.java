/*
 * Response listing weight entries, each an integer weight with a creation time as a long;
 * TodaySportDataBean reuses WeightInfo.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 体重记录
 */
public class MemberWeightListBean extends NewBaseBean {

	private List<WeightInfo> success;

	public List<WeightInfo> getSuccess() {
		return success;
	}

	public static class WeightInfo {
		private int weight;
		private long createDate;

		public int getWeight() {
			return weight;
		}

		public long getCreateDate() {
			return createDate;
		}
	}
}
