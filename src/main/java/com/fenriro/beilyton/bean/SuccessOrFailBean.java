/*
 * Plain response that holds only an integer success code and has no base class.
 */
package com.fenriro.beilyton.bean;

/**
 * success 为 8001 表示成功。
 */
public class SuccessOrFailBean {

	private int success;

	public int getSuccess() {
		return success;
	}
}
