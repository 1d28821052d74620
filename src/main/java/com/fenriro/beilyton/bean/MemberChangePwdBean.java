/*
 * Mutable holder for a password change request: club id, member id and the old and new password
 * strings, stored and returned by plain setters and getters with no checks.
 */
package com.fenriro.beilyton.bean;

public class MemberChangePwdBean {

	/**
	 * The ids are boxed Integers, so an id that was never set reads back as null rather than 0.
	 */
	private Integer clubId;
	private Integer memberId;
	private String newPassword;
	private String oldPassword;

	public void setClubId(Integer clubId) {
		this.clubId = clubId;
	}

	public void setMemberId(Integer memberId) {
		this.memberId = memberId;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public Integer getClubId() {
		return clubId;
	}

	public Integer getMemberId() {
		return memberId;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}
}
