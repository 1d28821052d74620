/*
 * Serializable record of one message: id, title, body, sender name, a creation time already held
 * as a string, and int isSender and status values. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding or removing fields changes that id for previously
 * serialized instances.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;

public class MessageInfoBean implements Serializable {

	private String createTimeString;
	private int id;
	/**
	 * An int rather than a boolean; which values mark the sender is not fixed here.
	 */
	private int isSender;
	private String message;
	private String senderName;
	private int status;
	private String title;

	public String getCreateTimeString() {
		return createTimeString;
	}

	public int getId() {
		return id;
	}

	public int getIsSender() {
		return isSender;
	}

	public String getMessage() {
		return message;
	}

	public String getSenderName() {
		return senderName;
	}

	public int getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setCreateTimeString(String createTimeString) {
		this.createTimeString = createTimeString;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsSender(int isSender) {
		this.isSender = isSender;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
