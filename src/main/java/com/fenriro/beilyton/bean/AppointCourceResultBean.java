/*
 * Extends NewBaseBean with a success list of AppointCourseBean entries; the setter keeps the
 * caller's list reference as is.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class AppointCourceResultBean extends NewBaseBean {

	
	private List<AppointCourseBean> success;

	public List<AppointCourseBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<AppointCourseBean> success) {
		this.success = success;
	}

	
	
	
}
