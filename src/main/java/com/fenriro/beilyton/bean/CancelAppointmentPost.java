/*
 * A one-field request body: code sets the id, and nothing here reads it back.
 */
package com.fenriro.beilyton.bean;

/**
 * 取消预约的请求体，id 是 subscribeMemberMapId。
 */
public class CancelAppointmentPost {

	private int id;

	public void setId(int id) {
		this.id = id;
	}
}
