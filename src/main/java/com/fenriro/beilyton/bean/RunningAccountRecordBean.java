/*
 * One running-account entry holding the name, amount, comments, employee and date as received.
 * Every field is read-only except pinyinName.
 */
package com.fenriro.beilyton.bean;

/**
 * 一条流水；pinyinName 由界面从 name 算出。
 */
public class RunningAccountRecordBean {

	private String name;
	private String pinyinName;
	private double amount;
	private String comments;
	private String employeeName;
	private String createDate;

	public String getName() {
		return name;
	}

	public String getPinyinName() {
		return pinyinName;
	}

	public double getAmount() {
		return amount;
	}

	public String getComments() {
		return comments;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * This is the only setter. pinyinName stays null until it is called, so any use of it before
	 * then sees null.
	 */
	public void setPinyinName(String pinyinName) {
		this.pinyinName = pinyinName;
	}
}
