/*
 * Mutable record of one friend or group request and its outcome. Every field has a setter, so a
 * row read from storage can be filled in field by field.
 */
package com.fenriro.beilyton.bean;

/**
 * 好友申请、群申请及其结果：new_friends_msgs 表中的一条
 */
public class InviteMessage {
	private int id;
	private String from;
	private long time;
	private String reason;
	/**
	 * Because the status is stored by its ordinal, reordering or inserting constants would change
	 * how rows that are already stored are read back, e.g. a stored 2 would no longer be BEAGREED.
	 */
	private InviteMesageStatus status;
	private String groupId;
	/**
	 * Stays null unless it is set, just as groupId does.
	 */
	private String groupName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public InviteMesageStatus getStatus() {
		return status;
	}

	public void setStatus(InviteMesageStatus status) {
		this.status = status;
	}

	/**
	 * 群申请的群id，好友申请为null
	 */
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * 存入数据库的是序号
	 */
	public enum InviteMesageStatus {
		/** 被邀请加好友 */
		BEINVITEED,
		/** 对方拒绝了我的申请 */
		BEREFUSED,
		/** 对方同意了我的申请 */
		BEAGREED,
		/** 对方申请加入我的群 */
		BEAPPLYED,
		/** 我已同意 */
		AGREED,
		/** 我已拒绝 */
		REFUSED
	}
}
