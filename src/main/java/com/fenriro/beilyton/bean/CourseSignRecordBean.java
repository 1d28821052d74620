/*
 * Wraps the course sign-in records in the success list. Each entry carries a record id, the member
 * and project names, and a remaining count.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class CourseSignRecordBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private int id;
		private String memberName;
		private String projectName;
		/**
		 * The remaining count is taken as received and is not computed here.
		 */
		private int remainingNumber;

		public int getId() {
			return id;
		}

		public String getMemberName() {
			return memberName;
		}

		public String getProjectName() {
			return projectName;
		}

		public int getRemainingNumber() {
			return remainingNumber;
		}
	}
}
