/*
 * Common response base holding a message string and an int result flag, extended by
 * MemberLoginResultBean, NewChallengeBean and others.
 */
package com.fenriro.beilyton.bean;

public class NewBaseBean {

	private String message;
	private int resultFlag;

	public String getMessage() {
		return message;
	}

	public int getResultFlag() {
		return resultFlag;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setResultFlag(int resultFlag) {
		this.resultFlag = resultFlag;
	}
}
