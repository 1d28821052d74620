/*
 * Response listing published tasks, each with an id, a title, a description and a target
 * completion time.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 已发布的任务
 */
public class TaskPublishedBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private int id;
		private String titile;
		private String description;
		/**
		 * The target time is kept as the received string, not parsed into a date.
		 */
		private String targetCompleteTime;

		public int getId() {
			return id;
		}

		public String getTitile() {
			return titile;
		}

		public String getDescription() {
			return description;
		}

		public String getTargetCompleteTime() {
			return targetCompleteTime;
		}
	}
}
