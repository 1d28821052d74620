/*
 * Extends NewBaseBean with a success list of BodyTestCoachInfroBean entries, which the accessors
 * store and return without copying.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class BodyTestCoachBean extends NewBaseBean {

	private List<BodyTestCoachInfroBean> success;

	public List<BodyTestCoachInfroBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<BodyTestCoachInfroBean> success) {
		this.success = success;
	}
	
	
	
	
}
