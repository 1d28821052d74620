/*
 * Nests the sport assessment result in three levels. The NewBaseBean subclass holds one Success,
 * Success holds a list of DayFitnessRecord plus its paging info, and each DayFitnessRecord pairs a
 * date string with that day's FitnessRecord list. All three classes are plain holders, so reading
 * a record means walking getSuccess, then getModels, then getFitnessRecord, with null at any level
 * until it is set.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/** 
 * 运动评估的结果
 *
 */
public class SportTrailResultBean extends NewBaseBean{
	private Success success;

	public Success getSuccess() {
		return success;
	}


	public void setSuccess(Success success) {
		this.success = success;
	}


	public static class DayFitnessRecord {
		private String date;
		private List<FitnessRecord> fitnessRecord;

		public String getDate() {
			return date;
		}

		public List<FitnessRecord> getFitnessRecord() {
			return fitnessRecord;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setFitnessRecord(List<FitnessRecord> fitnessRecord) {
			this.fitnessRecord = fitnessRecord;
		}

	}

	public static class Success {
	private List<DayFitnessRecord> models;
	private PageInfoBean pagingInfo;

	public List<DayFitnessRecord> getModels() {
		return models;
	}

	public PageInfoBean getPagingInfo() {
		return pagingInfo;
	}

	public void setModels(List<DayFitnessRecord> models) {
		this.models = models;
	}

	public void setPagingInfo(PageInfoBean pagingInfo) {
		this.pagingInfo = pagingInfo;
	}

	}
}
