/*
 * Club notice content plus its creation time, kept as a raw long.
 */
package com.fenriro.beilyton.bean;

/**
 * 会所公告
 */
public class ClubNoticeBean {

	private String content;
	private long createDate;

	public String getContent() {
		return content;
	}

	public long getCreateDate() {
		return createDate;
	}
}
