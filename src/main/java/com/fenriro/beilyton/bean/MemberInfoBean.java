/*
 * Mutable record of one member as carried in the list inside MemberLoginResultBean: club id and
 * name, member id, real name, image URL, a fitness info count and two easemob name strings. Values
 * pass through getters and setters unchanged; int fields default to 0 and strings to null.
 */
package com.fenriro.beilyton.bean;

public class MemberInfoBean {
	private int clubId;
	private String clubName;
	private String easemobNickName;
	private String easemobUserName;
	/**
	 * A plain count with no lower bound enforced; an unset value reads as 0.
	 */
	private int fitnessInfoCount;
	private String imgUrl;
	private int memberId;
	private String realName;

	public int getClubId() {
		return clubId;
	}

	public String getClubName() {
		return clubName;
	}

	public String getEasemobNickName() {
		return easemobNickName;
	}

	public String getEasemobUserName() {
		return easemobUserName;
	}

	public int getFitnessInfoCount() {
		return fitnessInfoCount;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getMemberId() {
		return memberId;
	}

	public String getRealName() {
		return realName;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	public void setEasemobNickName(String easemobNickName) {
		this.easemobNickName = easemobNickName;
	}

	public void setEasemobUserName(String easemobUserName) {
		this.easemobUserName = easemobUserName;
	}

	public void setFitnessInfoCount(int fitnessInfoCount) {
		this.fitnessInfoCount = fitnessInfoCount;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
