/*
 * Response listing feedback on a task: a name, a status code, a remark and the feedback time as a
 * long.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 任务的反馈列表
 */
public class MangerCheckTeskFeedBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	/**
	 * tpStatus 取 1 到 4。
	 */
	public static class Success {
		private String name;
		private int tpStatus;
		private String remark;
		/**
		 * Kept as a long value rather than a date string.
		 */
		private long feedbackTime;

		public String getName() {
			return name;
		}

		public int getTpStatus() {
			return tpStatus;
		}

		public String getRemark() {
			return remark;
		}

		public long getFeedbackTime() {
			return feedbackTime;
		}
	}
}
