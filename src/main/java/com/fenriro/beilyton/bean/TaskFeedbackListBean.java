/*
 * Response carrying its own integer success code and a list of task feedback entries.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 任务的反馈；success 为 8001 表示成功。
 */
public class TaskFeedbackListBean {

	private int success;
	private List<TasksEntity> tasks;

	public int getSuccess() {
		return success;
	}

	public List<TasksEntity> getTasks() {
		return tasks;
	}

	/**
	 * Carries the same four fields as MangerCheckTeskFeedBean.Success.
	 */
	public static class TasksEntity {
		private String name;
		private int tpStatus;
		private String remark;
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
