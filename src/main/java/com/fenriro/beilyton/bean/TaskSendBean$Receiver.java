package com.fenriro.beilyton.bean;

public  class TaskSendBean$Receiver {
		/**
		 * If type is never set it stays 0, which the type comment below marks as a user.
		 */
		private int employeeId;
		/**
		 * 0是用户，1是标签
		 */
		private int type;

		public int getEmployeeId() {
			return employeeId;
		}

		public int getType() {
			return type;
		}

		public void setEmployeeId(int employeeId) {
			this.employeeId = employeeId;
		}

		public void setType(int type) {
			this.type = type;
		}
	}
