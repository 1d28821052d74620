/*
 * Wraps a list of customer records in a NewBaseBean subclass that is also Serializable. Each
 * record is a static nested Success holding the customer's contact details, owning employee and
 * club, status and source codes, fitness reason, feedback and times. Because Success implements
 * Serializable, any field added to it must itself be serializable. Every accessor reads or assigns
 * a single field.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;
import java.util.List;

public class TodayMaintainNewCustomerBean extends NewBaseBean implements
		Serializable {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<Success> success) {
		this.success = success;
	}



	public static class Success implements Serializable {
		/**
		 * Numeric ids are ints and read as 0 when absent rather than null.
		 */
		private int clubId;
		/**
		 * createDate is a string while presetTime and updateTime are longs, so the three cannot be
		 * compared without converting one form to the other.
		 */
		private String createDate;
		/**
		 * An unset age reads as 0, which cannot be told apart from a real value of 0.
		 */
		private int customerAge;
		private String customerEmail;
		private String customerName;
		private String customerPhone;
		private String customerQq;
		/**
		 * 男 女
		 */
		private String customerSex;
		private int employeeId;
		private String feedback;
		private String fitnessReason;
		private int id;
		/**
		 * initials is stored separately from customerName and is not derived from it here.
		 */
		private String initials;
		private int memberId;
		private long presetTime;
		private String remark;
		/**
		 * source is an int with no codes given in this class, while the customer source categories
		 * are documented on the String field type. In type, the same number means different things
		 * for sales and coach records, so a reader must know which role produced the record.
		 * Nothing here links source and type.
		 */
		private int source;
		/**
		 * 0:未被认领 1：预约体验 2：预约报备 3：未上门 4：已上门 5：未成单 6：已成单 10：释客
		 */
		private int status;
		/**
		 * 客户来源类型[type]： 销售: 0：同事介绍 1：优质会员介绍 2：优质准会员介绍 3：名人介绍 4：医生介绍 5：明星介绍
		 * 6：体育老师介绍 7：商圈中的名人 8：展会推广 9：陌拜商铺 10：捡患者 11：活动营销 12：电话销售 13：异业联盟
		 * 14：官网注册 15：自然人流 16：MGM体验 教练： 0：陌生人介绍 1：准会员介绍 2：会员介绍 3：官方注册 4：转介绍 5：店中陌拜
		 */
		private String type;

		private long updateTime;

		public int getClubId() {
			return clubId;
		}

		public String getCreateDate() {
			return createDate;
		}

		public int getCustomerAge() {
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

		public String getFeedback() {
			return feedback;
		}

		public String getFitnessReason() {
			return fitnessReason;
		}

		public int getId() {
			return id;
		}

		public String getInitials() {
			return initials;
		}

		public int getMemberId() {
			return memberId;
		}

		public long getPresetTime() {
			return presetTime;
		}

		public String getRemark() {
			return remark;
		}

		public int getSource() {
			return source;
		}

		public int getStatus() {
			return status;
		}

		public String getType() {
			return type;
		}

		public long getUpdateTime() {
			return updateTime;
		}

		public void setClubId(int clubId) {
			this.clubId = clubId;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setCustomerAge(int customerAge) {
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

		public void setFeedback(String feedback) {
			this.feedback = feedback;
		}

		public void setFitnessReason(String fitnessReason) {
			this.fitnessReason = fitnessReason;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setInitials(String initials) {
			this.initials = initials;
		}

		public void setMemberId(int memberId) {
			this.memberId = memberId;
		}

		public void setPresetTime(long presetTime) {
			this.presetTime = presetTime;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setSource(int source) {
			this.source = source;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setUpdateTime(long updateTime) {
			this.updateTime = updateTime;
		}

	}
}
