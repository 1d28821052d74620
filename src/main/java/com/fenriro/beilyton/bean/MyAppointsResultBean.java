/*
 * Appointment list response: success wraps a single page made of a list of AppointCourseBean
 * models and its PageInfoBean paging info, beside the inherited message and result flag.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MyAppointsResultBean extends NewBaseBean {

	private Success success;

	public Success getSuccess() {
		return success;
	}

	public void setSuccess(Success success) {
		this.success = success;
	}

	/**
	 * Static nested, so a Success can be created without an enclosing MyAppointsResultBean.
	 */
	public static class Success {
		private List<AppointCourseBean> models;
		private PageInfoBean pagingInfo;

		public List<AppointCourseBean> getModels() {
			return models;
		}

		public PageInfoBean getPagingInfo() {
			return pagingInfo;
		}

		public void setModels(List<AppointCourseBean> models) {
			this.models = models;
		}

		public void setPagingInfo(PageInfoBean pagingInfo) {
			this.pagingInfo = pagingInfo;
		}

	}

	/**
	 * Standalone static holder grouping a date, kept as unparsed text, with a list of
	 * FitnessRecord entries.
	 */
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
}
