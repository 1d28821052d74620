/*
 * One page of messages: the MessageInfoBean list for that page, the current and total page
 * numbers, an int msg code and a boolean result flag. Unlike the int resultFlag in NewBaseBean,
 * this one is a boolean and is read through isResultFlag; page numbers are not checked against
 * each other.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MessageViewInfoBean {

	private int currentPage;
	private List<MessageInfoBean> messageViews;
	private int msg;
	private boolean resultFlag;
	private int totalPage;

	public int getCurrentPage() {
		return currentPage;
	}

	public List<MessageInfoBean> getMessageViews() {
		return messageViews;
	}

	public int getMsg() {
		return msg;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setMessageViews(List<MessageInfoBean> messageViews) {
		this.messageViews = messageViews;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
