/*
 * Wraps a ManagerViewDailyDataBean as dailyRecord, together with a success flag and an int msg
 * code. The three fields are independent, so a caller that reports success should also set
 * dailyRecord, which otherwise stays null.
 */
package com.fenriro.beilyton.bean;

/**
 * resultFlag为、true--请求成功，false---请求失败 ； Msg 1 --请求失败，2 --请求成功  ； 以上字段为必填项
 *dailyRecord {"saleCardMoney":null,"cardSaledDataList":[]，
 *"swipeCard":2366,"cashMoney":145,"totalMoney":2511,"personNum":2,"privateClass":20,"callerNum":0,"outFieldNum":8}
 */
public class ManagerViewDailyDataInfoBean {
	/**
	 * resultFlag为、true--请求成功，false---请求失败 ； 以上字段为必填项
	 */
	private boolean resultFlag;

	/**
	 * Defaults to 0, which is neither of the codes listed for msg.
	 */
	private int msg;

	/**
	 * 当日基础数据
	 */
	private ManagerViewDailyDataBean dailyRecord;

	public boolean isResultFlag() {
		return resultFlag;
	}

	public int getMsg() {
		return msg;
	}

	public ManagerViewDailyDataBean getDailyRecord() {
		return dailyRecord;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setDailyRecord(ManagerViewDailyDataBean dailyRecord) {
		this.dailyRecord = dailyRecord;
	}

}
