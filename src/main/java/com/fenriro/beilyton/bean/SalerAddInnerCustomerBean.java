/*
 * Carries the fields for adding a customer on behalf of an employee: club and employee ids, the
 * customer's contact details, fitness reasons, a preset time, a remark and a version string. Each
 * getter and setter only reads or assigns its own field. No value is validated or derived from
 * another, so callers must set every value they need before passing the object on.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 销售添加内部团队用户参数
 */
public class SalerAddInnerCustomerBean {
	/**
	 * Club and employee ids are primitive ints, so an unset id reads as 0 rather than null.
	 */
	private int clubId;
	/**
	 * Age is kept as text here but as an int in TodayMaintainNewCustomerBean.Success, so copying
	 * between the two needs a parse.
	 */
	private String customerAge;
	private String customerEmail;
	private String customerName;
	private String customerPhone;
	private String customerQq;
	private String customerSex;
	private int employeeId;

	/**
	 * The reason is held twice, as one string and as a list of strings. Nothing here keeps the two
	 * in step, so a caller that sets one must also set the other if both are read.
	 */
	private String fitnessReason;
	private List<String> fitnessReasonList;
	/**
	 * presetTime is a String here but a long in TodayMaintainNewCustomerBean.Success.
	 */
	private String presetTime;
	private String remark;
	private String version;

	public int getClubId() {
		return clubId;
	}

	public String getCustomerAge() {
		return customerAge;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public String getCustomerQq() {
		return customerQq;
	}

	public String getCustomerSex() {
		return customerSex;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public String getFitnessReason() {
		return fitnessReason;
	}

	public List<String> getFitnessReasonList() {
		return fitnessReasonList;
	}

	public String getPresetTime() {
		return presetTime;
	}

	public String getRemark() {
		return remark;
	}

	public String getVersion() {
		return version;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public void setCustomerAge(String customerAge) {
		this.customerAge = customerAge;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public void setCustomerQq(String customerQq) {
		this.customerQq = customerQq;
	}

	public void setCustomerSex(String customerSex) {
		this.customerSex = customerSex;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public void setFitnessReason(String fitnessReason) {
		this.fitnessReason = fitnessReason;
	}

	public void setFitnessReasonList(List<String> fitnessReasonList) {
		this.fitnessReasonList = fitnessReasonList;
	}

	/**
	 * Stored exactly as the caller formats it; no parsing happens on assignment.
	 */
	public void setPresetTime(String presetTime) {
		this.presetTime = presetTime;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
