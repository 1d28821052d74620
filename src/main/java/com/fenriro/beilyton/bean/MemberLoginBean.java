/*
 * Write-only request body: it has only setters, so the two fields are read by whatever serialises
 * the object.
 */
package com.fenriro.beilyton.bean;

/**
 * 会员和员工登录的请求体
 */
public class MemberLoginBean {

	private String userName;
	private String password;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
