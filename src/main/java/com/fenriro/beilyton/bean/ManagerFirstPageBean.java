/*
 * Response holder with a single MangerFirstPageInfoBean record plus the int msg and boolean
 * resultFlag status pair. It does not extend NewBaseBean.
 */
package com.fenriro.beilyton.bean;

/**
 *
 * 首页的实体类信息
 */
public class ManagerFirstPageBean {
	/**
	 * Null until set. Callers should check resultFlag or null before reading into it.
	 */
	private MangerFirstPageInfoBean dailyRecord;
	private int msg;
	private boolean resultFlag;
	public MangerFirstPageInfoBean getDailyRecord() {
		return dailyRecord;
	}
	public int getMsg() {
		return msg;
	}
	public boolean isResultFlag() {
		return resultFlag;
	}
	public void setDailyRecord(MangerFirstPageInfoBean dailyRecord) {
		this.dailyRecord = dailyRecord;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	
}
