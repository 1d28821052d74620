/*
 * Response holder pairing one ManagerStatisticalDataDetailBean with the int msg and boolean
 * resultFlag status fields. It does not extend NewBaseBean.
 */
package com.fenriro.beilyton.bean;

/**
 * 
 * 管理统计数据
 */
public class ManagerStatisticalDataBean {
	private int msg;
	private boolean resultFlag;
	/**
	 * Null until set. Callers should check it, or resultFlag, before dereferencing.
	 */
	private ManagerStatisticalDataDetailBean specificRecord;
	public int getMsg() {
		return msg;
	}
	public boolean isResultFlag() {
		return resultFlag;
	}
	public ManagerStatisticalDataDetailBean getSpecificRecord() {
		return specificRecord;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}
	public void setSpecificRecord(ManagerStatisticalDataDetailBean specificRecord) {
		this.specificRecord = specificRecord;
	}
	
	
}
