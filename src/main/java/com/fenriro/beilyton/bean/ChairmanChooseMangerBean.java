/*
 * Wraps a list of person records, named success, and extends NewBaseBean. Each Success record
 * holds identity-document, contact, naming, club and account fields, several raw long timestamps
 * and a checked flag. Each field has one plain getter and setter, with no other logic. checked is
 * a mutable boolean that callers can flip with setChecked on a record already in the list. Unlike
 * the member record in AllMaintainOldMemberBean, this nested class does not implement
 * Serializable.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ChairmanChooseMangerBean extends NewBaseBean {
	
	/**
	 * Null until setSuccess is called. The setter keeps the given list itself, so changes made
	 * through getSuccess or through the original reference affect the same list.
	 */
	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<Success> success) {
		this.success = success;
	}

	/**
	 * Static, so records are built without an enclosing instance. It does not implement
	 * Serializable, so writing a record with Java object serialization throws
	 * NotSerializableException.
	 */
	public static class Success {

		private String	address;
		private long	birthday;
		/**
		 * certificateNumber and certificateType are separate fields; setting one does not check or
		 * change the other.
		 */
		private String	certificateNumber;
		private int	certificateType;
		/**
		 * channelId is a long here, while clubId and dazhongId are ints; an int channelId, as in
		 * the member record, widens into it without loss.
		 */
		private long	channelId;
		/**
		 * Defaults to false, so every record starts unchecked until setChecked(true) is called.
		 */
		private boolean	checked;
		private String	clientId;
		private int	clubId;
		private long	createDate;
		private int	dazhongId;
		private String	dazhongQuickmark;
		private String	description;
		private int	deviceType;
		private String	email;
		private String	englishName;
		private int	gender;
		private String	headImgUrl;
		/**
		 * hiredate, loginDate, createDate, modifyDate, updateDate and birthday are raw longs with
		 * no unit applied; an unset one reads as 0.
		 */
		private long	hiredate;
		private int	id;
		private long	loginDate;
		private String	mobilePhone;
		
		private long	modifyDate;
		private String	name;
		private String	nationality;
		private String	nickName;
		/**
		 * The password String is stored and returned exactly as given.
		 */
		private String	password;
		/**
		 * pinyinName, englishName, nickName and name are independent; nothing derives one from
		 * another.
		 */
		private String	pinyinName;
		private int	status;
		private long	updateDate;
		private	String	userId;
		public String getAddress() {
			return address;
		}
		public long getBirthday() {
			return birthday;
		}
		public String getCertificateNumber() {
			return certificateNumber;
		}
		public int getCertificateType() {
			return certificateType;
		}
		public long getChannelId() {
			return channelId;
		}
		public boolean isChecked() {
			return checked;
		}
		public String getClientId() {
			return clientId;
		}
		public int getClubId() {
			return clubId;
		}
		public long getCreateDate() {
			return createDate;
		}
		public int getDazhongId() {
			return dazhongId;
		}
		public String getDazhongQuickmark() {
			return dazhongQuickmark;
		}
		public String getDescription() {
			return description;
		}
		public int getDeviceType() {
			return deviceType;
		}
		public String getEmail() {
			return email;
		}
		public String getEnglishName() {
			return englishName;
		}
		public int getGender() {
			return gender;
		}
		public String getHeadImgUrl() {
			return headImgUrl;
		}
		public long getHiredate() {
			return hiredate;
		}
		public int getId() {
			return id;
		}
		public long getLoginDate() {
			return loginDate;
		}
		public String getMobilePhone() {
			return mobilePhone;
		}
		public long getModifyDate() {
			return modifyDate;
		}
		public String getName() {
			return name;
		}
		public String getNationality() {
			return nationality;
		}
		public String getNickName() {
			return nickName;
		}
		public String getPassword() {
			return password;
		}
		public String getPinyinName() {
			return pinyinName;
		}
		public int getStatus() {
			return status;
		}
		public long getUpdateDate() {
			return updateDate;
		}
		public String getUserId() {
			return userId;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setBirthday(long birthday) {
			this.birthday = birthday;
		}
		public void setCertificateNumber(String certificateNumber) {
			this.certificateNumber = certificateNumber;
		}
		public void setCertificateType(int certificateType) {
			this.certificateType = certificateType;
		}
		public void setChannelId(long channelId) {
			this.channelId = channelId;
		}
		/**
		 * Changes the flag on this record only; other records in the success list keep their own
		 * values.
		 */
		public void setChecked(boolean checked) {
			this.checked = checked;
		}
		public void setClientId(String clientId) {
			this.clientId = clientId;
		}
		public void setClubId(int clubId) {
			this.clubId = clubId;
		}
		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}
		public void setDazhongId(int dazhongId) {
			this.dazhongId = dazhongId;
		}
		public void setDazhongQuickmark(String dazhongQuickmark) {
			this.dazhongQuickmark = dazhongQuickmark;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public void setDeviceType(int deviceType) {
			this.deviceType = deviceType;
		}
		public void setEmail(String email) {
			this.email = email;
		}
		public void setEnglishName(String englishName) {
			this.englishName = englishName;
		}
		public void setGender(int gender) {
			this.gender = gender;
		}
		public void setHeadImgUrl(String headImgUrl) {
			this.headImgUrl = headImgUrl;
		}
		public void setHiredate(long hiredate) {
			this.hiredate = hiredate;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setLoginDate(long loginDate) {
			this.loginDate = loginDate;
		}
		public void setMobilePhone(String mobilePhone) {
			this.mobilePhone = mobilePhone;
		}
		public void setModifyDate(long modifyDate) {
			this.modifyDate = modifyDate;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setNationality(String nationality) {
			this.nationality = nationality;
		}
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
		public void setPassword(String password) {
			this.password = password;
		}
		public void setPinyinName(String pinyinName) {
			this.pinyinName = pinyinName;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		public void setUpdateDate(long updateDate) {
			this.updateDate = updateDate;
		}
		/**
		 * Like every setter here, it stores a null String as is, so getUserId can then return
		 * null.
		 */
		public void setUserId(String userId) {
			this.userId = userId;
		}
		
		
	}

}
