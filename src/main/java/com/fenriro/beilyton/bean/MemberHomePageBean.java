/*
 * Mutable snapshot of one member's profile and membership card: personal details, card number,
 * type name, balance, points, validity window, remaining hours and times, and last entrance and
 * departure times. Each field has a plain getter and setter with no validation, so values come
 * back exactly as set. Primitive fields read as 0 until set and String fields read as null, so an
 * unset count cannot be told apart from a real zero.
 */
package com.fenriro.beilyton.bean;

public class MemberHomePageBean {

	private String address;
	/**
	 * Held as a raw long with no conversion; its unit and epoch are whatever the code that sets it
	 * used, and 0 means either unset or an actual zero.
	 */
	private long birthday;
	/**
	 * A float keeps about seven significant digits, so a balance set as 123456.78 is stored as the
	 * nearest float, 123456.78125; no rounding is applied here.
	 */
	private float cardBalance;
	/**
	 * Start and end dates are independent fields, and nothing checks that the end comes after the
	 * start.
	 */
	private long cardEndDate;
	private String cardNumber;
	private int cardPoint;
	private long cardStartDate;
	private String cardTypeName;
	/**
	 * The lowercase f carries into getCardfunctionType and setCardfunctionType; renaming the field
	 * or its accessors changes the property name that any name-based binding matches on.
	 */
	private int cardfunctionType;
	private String email;
	private int gender;
	private int id;
	private String imageUrl;
	private long lastDepartureTime;
	private long lastEntranceTime;
	private int minuteOfValidity;
	private String mobileNumber;
	private String nickName;
	private String realName;
	/**
	 * The remaining counts are stored independently of minuteOfValidity and timesOfValidity;
	 * nothing keeps a remainder within its validity figure.
	 */
	private int remainderHours;
	private int remainderTimes;
	private int timesOfValidity;
	private String userName;

	public int getCardfunctionType() {
		return cardfunctionType;
	}

	public void setCardfunctionType(int cardfunctionType) {
		this.cardfunctionType = cardfunctionType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setBirthday(long birthday) {
		this.birthday = birthday;
	}

	public void setCardBalance(float cardBalance) {
		this.cardBalance = cardBalance;
	}

	public void setCardEndDate(long cardEndDate) {
		this.cardEndDate = cardEndDate;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCardPoint(int cardPoint) {
		this.cardPoint = cardPoint;
	}

	public void setCardStartDate(long cardStartDate) {
		this.cardStartDate = cardStartDate;
	}

	public void setCardTypeName(String cardTypeName) {
		this.cardTypeName = cardTypeName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLastDepartureTime(long lastDepartureTime) {
		this.lastDepartureTime = lastDepartureTime;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRemainderHours(int remainderHours) {
		this.remainderHours = remainderHours;
	}

	public void setRemainderTimes(int remainderTimes) {
		this.remainderTimes = remainderTimes;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAddress() {
		return address;
	}

	public long getBirthday() {
		return birthday;
	}

	public float getCardBalance() {
		return cardBalance;
	}

	public long getCardEndDate() {
		return cardEndDate;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public int getCardPoint() {
		return cardPoint;
	}

	public long getCardStartDate() {
		return cardStartDate;
	}

	public String getCardTypeName() {
		return cardTypeName;
	}

	public String getEmail() {
		return email;
	}

	public int getGender() {
		return gender;
	}

	public int getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public long getLastDepartureTime() {
		return lastDepartureTime;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getNickName() {
		return nickName;
	}

	public String getRealName() {
		return realName;
	}

	public int getRemainderHours() {
		return remainderHours;
	}

	public int getRemainderTimes() {
		return remainderTimes;
	}

	public String getUserName() {
		return userName;
	}

	public long getLastEntranceTime() {
		return lastEntranceTime;
	}

	public void setLastEntranceTime(long lastEntranceTime) {
		this.lastEntranceTime = lastEntranceTime;
	}

	public int getMinuteOfValidity() {
		return minuteOfValidity;
	}

	public void setMinuteOfValidity(int minuteOfValidity) {
		this.minuteOfValidity = minuteOfValidity;
	}

	public int getTimesOfValidity() {
		return timesOfValidity;
	}

	public void setTimesOfValidity(int timesOfValidity) {
		this.timesOfValidity = timesOfValidity;
	}

}
