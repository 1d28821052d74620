/*
 * Holds one integer score from the response and has no setter.
 */
package com.fenriro.beilyton.bean;

/**
 * 健康问卷得分，0 表示还没有测试。
 */
public class HealthScrore extends NewBaseBean {

	private int success;

	public int getSuccess() {
		return success;
	}
}
