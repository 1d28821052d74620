/*
 * Pairs a member id with a new nickname; the nickname is stored as given, null or empty included.
 */
package com.fenriro.beilyton.bean;

public class MemberModifyNickNameBean {

	private int memberId;
	private String nickName;

	public int getMemberId() {
		return memberId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
