/*
 * One friend-search hit with name, phone, image URL and a friend flag. Only the flag has a setter,
 * so it is the single field code changes after the object is built.
 */
package com.fenriro.beilyton.bean;

/**
 * 找朋友的一条结果；id 是对方的 IM 用户名（员工含 "e"，会员含 "bm"）。
 */
public class FindFriendBean {

	private String id;
	private String userName;
	private String phoneNumber;
	private String imageUrl;
	private boolean friend;

	public String getId() {
		return id;
	}

	public String getUserName() {
		return userName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean isFriend() {
		return friend;
	}

	/** 已发出好友请求 */
	public void setFriend(boolean friend) {
		this.friend = friend;
	}
}
