/*
 * Response carrying a list of Success entries; Success declares no fields, so each entry holds no
 * data.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MonthTransactionRecordInfoBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<Success> success) {
		this.success = success;
	}

	public static class Success {
	}
}
