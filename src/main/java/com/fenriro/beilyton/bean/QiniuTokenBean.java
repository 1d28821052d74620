/*
 * Carries one success string on top of NewBaseBean, read through its getter.
 */
package com.fenriro.beilyton.bean;

/**
 * 上传照片用的七牛 token
 */
public class QiniuTokenBean extends NewBaseBean {

	private String success;

	public String getSuccess() {
		return success;
	}
}
