/*
 * Wraps a ManagerStatisticsDetailBean together with a success flag and a numeric message code.
 * resultFlag and msg are set separately, so the caller must keep them consistent, and the record
 * stays null until it is set.
 */
package com.fenriro.beilyton.bean;

public class ManagerStatisticsBean {
	
	private boolean resultFlag;
	
	/**
	 * 1失败| 2成功 | 3比例失败 | 4 KPI试算失败 |
	 */
	private int msg;
	
	private ManagerStatisticsDetailBean specificRecord;
	
	public boolean isResultFlag() {
		return resultFlag;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}
	public int getMsg() {
		return msg;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public ManagerStatisticsDetailBean getSpecificRecord() {
		return specificRecord;
	}
	public void setSpecificRecord(ManagerStatisticsDetailBean specificRecord) {
		this.specificRecord = specificRecord;
	}
	  
}
