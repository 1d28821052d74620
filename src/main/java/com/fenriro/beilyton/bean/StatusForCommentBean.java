/*
 * Response whose integer success says whether a comment is needed.
 */
package com.fenriro.beilyton.bean;

/**
 * success 为 0 时不需要评价。
 */
public class StatusForCommentBean extends NewBaseBean {

	private int success;

	public int getSuccess() {
		return success;
	}
}
