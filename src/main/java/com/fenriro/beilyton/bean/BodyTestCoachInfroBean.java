/*
 * A coach record with an id and a display nickname, exposed through getters only.
 */
package com.fenriro.beilyton.bean;

/**
 * 体测教练：id 作为体测的 employeeId，nickName 显示在列表里。
 */
public class BodyTestCoachInfroBean {

	private int id;
	private String nickName;

	public int getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}
}
