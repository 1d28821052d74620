/*
 * Response listing course records, each a start and an end time as long values, with no setters.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class PersonalSignCourseRecordBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private long startTime;
		private long endTime;

		public long getStartTime() {
			return startTime;
		}

		public long getEndTime() {
			return endTime;
		}
	}
}
