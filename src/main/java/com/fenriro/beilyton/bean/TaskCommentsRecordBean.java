/*
 * Author name and text of one comment, read-only after parsing.
 */
package com.fenriro.beilyton.bean;

/**
 * 一条任务评论
 */
public class TaskCommentsRecordBean {

	private String name;
	private String content;

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}
}
