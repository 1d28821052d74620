/*
 * The constructor builds a notification in full, and status is the only field that can change
 * afterwards.
 */
package com.fenriro.beilyton.bean;

/**
 * 本地保存的系统消息；status 0 未读，1 已读。
 */
public class NotificationBean {

	private int id;
	private String title;
	private String content;
	private String createDate;
	private int type;
	private int status;

	public NotificationBean(int id, String title, String content, String createDate, int type, int status) {
		this.id = id;
		this.title = title;
		this.content = content;
		this.createDate = createDate;
		this.type = type;
		this.status = status;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public int getType() {
		return type;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Changes only this in-memory object; writing the new status back to storage is left to the
	 * caller.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
}
