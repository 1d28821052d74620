/*
 * Response holder pairing one ManagerHomePageDailyBean with the int msg and boolean resultFlag
 * status fields. It does not extend NewBaseBean.
 */
package com.fenriro.beilyton.bean;

/**
 * 
 * 管理首页
 */
public class ManagerHomePageBean {
	/**
	 * Null when not provided. Readers need a null check before reading its totals.
	 */
	private ManagerHomePageDailyBean dailyRecord;
	private int msg;
	private boolean resultFlag;
	public ManagerHomePageDailyBean getDailyRecord() {
		return dailyRecord;
	}
	public int getMsg() {
		return msg;
	}
	public boolean isResultFlag() {
		return resultFlag;
	}
	public void setDailyRecord(ManagerHomePageDailyBean dailyRecord) {
		this.dailyRecord = dailyRecord;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	
}
