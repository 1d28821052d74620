/*
 * A NewBaseBean subclass whose only added state is a list of sport category entries, read and
 * replaced through the success getter and setter.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 所有体育运动种类的信息
 * 
 * 
 */
public class SportCategoryInfoBean extends NewBaseBean {

	private List<SportCategoryBean> success;

	public List<SportCategoryBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<SportCategoryBean> success) {
		this.success = success;
	}

}
