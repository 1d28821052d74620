package com.fenriro.beilyton.bean;

import java.io.Serializable;
import java.util.List;

public class TodayMaintainNewCustomerBean extends NewBaseBean implements
		Serializable {

	/**
	 * This is null until it is set. It is stored and returned without copying, so all callers
	 * share one list.
	 */
	private List<TodayMaintainNewCustomerBean$Success> success;

	public List<TodayMaintainNewCustomerBean$Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<TodayMaintainNewCustomerBean$Success> success) {
		this.success = success;
	}


}
