/*
 * Response listing maintenance records, each with its creation time and feedback text kept as the
 * strings received.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MaintainRecordListBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private String createTime;
		private String feedBack;

		public String getCreateTime() {
			return createTime;
		}

		public String getFeedBack() {
			return feedBack;
		}
	}
}
