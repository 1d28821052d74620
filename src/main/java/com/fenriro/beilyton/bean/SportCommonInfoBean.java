/*
 * A NewBaseBean subclass whose only added state is a list of common sport entries, read and
 * replaced through the success getter and setter.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 常用的体育运动数据
 * 
 * 
 */
public class SportCommonInfoBean extends NewBaseBean {

	private List<SportCommonBean> success;

	public List<SportCommonBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<SportCommonBean> success) {
		this.success = success;
	}

	
}
