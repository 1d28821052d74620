/*
 * Holds one manager statistics snapshot as plain fields with getters and setters, and has no logic
 * of its own. Money totals sit beside pairs of values for the current and previous period, and
 * each pair has a date string and a flag string. Callers fill it through the setters and read it
 * through the getters in any order. Nothing is derived, so every value is exactly what was last
 * set. Unset primitive fields read as 0, while unset strings and the prepaid amount read as null.
 */
package com.fenriro.beilyton.bean;

/**
 * Group-class, card and private-coaching amounts are int here, so the caller must round or
 * truncate any fractional amount before setting it. The detail bean of the same shape in this
 * package keeps these amounts as double.
 */
public class ManagerStatisticalDataDetailBean {
	
	/**
	 * 总的刷卡
	 */
	private double swipeCard;
	/**
	 * 总的现金额
	 */
	private double cashMoney;
	/**
	 * 总的流水=总的刷卡+总的现金额
	 */
	private double totalMoney;
	/**
	 * 本期来访人次
	 */
	private int thisVistors;
	/**
	 * 上期来访人次
	 */
     private int upVistors;	
     /**
      * 来访人次日期
      */
     private String vistorDate;
     /**
      *来访人次标志 
      */
     private String vistorFlag;
     /**
      * 本期刷卡人数
      */
     private int thisCardPerson;
     /**
      * 上期刷卡人数
      */
     private int upCardPerson;
     /**
      * 刷卡人数日期
      */
     private String cardDate;
     /**
      * 刷卡人数标志
      */
     private String cardFlag;
     /**
      * 本期团操
      */
     private int thisProductMoney;
     /**
      * 上期团操
      */
     private int upProductMoney;
     /**
      * 团操日期
      */
     private String productDate;
     /**
      * 团操标志
      */
     private String productFlag;
     /**
      * 本期刷卡
      */
     private int thisCardMoney;
     /**
      *  上期刷卡
      */
     private int upCardMoney;
     /**
      * 刷卡日期
      */
     private String cardMoneyDate;
     /**
      * 刷卡标志
      */
     private String cardMoneyFlag;
     /**
      * 本期私教
      */
     private int thisPrivateMoney;
     /**
      * 上期私教
      */
     private int upPrivateMoney;
     /**
      * 私教日期
      */
     private String privateDate;
     /**
      * 私教标志
      */
     private String privateFlag;
     /**
      * 预付金
      */
     private Integer prePayInMoney;
	public double getSwipeCard() {
		return swipeCard;
	}
	public double getCashMoney() {
		return cashMoney;
	}
	/**
	 * Returns the stored total as it was set. It is not summed from swipeCard and cashMoney here,
	 * so a caller that changes either of those must also set this to keep the documented sum.
	 */
	public double getTotalMoney() {
		return totalMoney;
	}
	public int getThisVistors() {
		return thisVistors;
	}
	public int getUpVistors() {
		return upVistors;
	}
	public String getVistorDate() {
		return vistorDate;
	}
	public String getVistorFlag() {
		return vistorFlag;
	}
	public int getThisCardPerson() {
		return thisCardPerson;
	}
	public int getUpCardPerson() {
		return upCardPerson;
	}
	public String getCardDate() {
		return cardDate;
	}
	public String getCardFlag() {
		return cardFlag;
	}
	public int getThisProductMoney() {
		return thisProductMoney;
	}
	public int getUpProductMoney() {
		return upProductMoney;
	}
	public String getProductDate() {
		return productDate;
	}
	public String getProductFlag() {
		return productFlag;
	}
	public int getThisCardMoney() {
		return thisCardMoney;
	}
	public int getUpCardMoney() {
		return upCardMoney;
	}
	public String getCardMoneyDate() {
		return cardMoneyDate;
	}
	public String getCardMoneyFlag() {
		return cardMoneyFlag;
	}
	public int getThisPrivateMoney() {
		return thisPrivateMoney;
	}
	public int getUpPrivateMoney() {
		return upPrivateMoney;
	}
	public String getPrivateDate() {
		return privateDate;
	}
	public String getPrivateFlag() {
		return privateFlag;
	}
	/**
	 * Returns an Integer that stays null until setPrePayInMoney is called, unlike the primitive
	 * fields, which default to 0. Unboxing it into an int while it is null throws
	 * NullPointerException.
	 */
	public Integer getPrePayInMoney() {
		return prePayInMoney;
	}


	public void setSwipeCard(double swipeCard) {
		this.swipeCard = swipeCard;
	}
	public void setCashMoney(double cashMoney) {
		this.cashMoney = cashMoney;
	}
	/**
	 * Stores the value without checking it against swipeCard plus cashMoney. Setting 2511 after
	 * swipe 2366 and cash 145 keeps the documented sum, but any other number is kept just the
	 * same.
	 */
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public void setThisVistors(int thisVistors) {
		this.thisVistors = thisVistors;
	}
	public void setUpVistors(int upVistors) {
		this.upVistors = upVistors;
	}
	public void setVistorDate(String vistorDate) {
		this.vistorDate = vistorDate;
	}
	public void setVistorFlag(String vistorFlag) {
		this.vistorFlag = vistorFlag;
	}
	public void setThisCardPerson(int thisCardPerson) {
		this.thisCardPerson = thisCardPerson;
	}
	public void setUpCardPerson(int upCardPerson) {
		this.upCardPerson = upCardPerson;
	}
	public void setCardDate(String cardDate) {
		this.cardDate = cardDate;
	}
	public void setCardFlag(String cardFlag) {
		this.cardFlag = cardFlag;
	}
	/**
	 * Takes an int, so an amount computed as a double, such as 99.5, needs an explicit cast, which
	 * truncates it to 99.
	 */
	public void setThisProductMoney(int thisProductMoney) {
		this.thisProductMoney = thisProductMoney;
	}
	public void setUpProductMoney(int upProductMoney) {
		this.upProductMoney = upProductMoney;
	}
	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}
	public void setProductFlag(String productFlag) {
		this.productFlag = productFlag;
	}
	public void setThisCardMoney(int thisCardMoney) {
		this.thisCardMoney = thisCardMoney;
	}
	public void setUpCardMoney(int upCardMoney) {
		this.upCardMoney = upCardMoney;
	}
	public void setCardMoneyDate(String cardMoneyDate) {
		this.cardMoneyDate = cardMoneyDate;
	}
	public void setCardMoneyFlag(String cardMoneyFlag) {
		this.cardMoneyFlag = cardMoneyFlag;
	}
	public void setThisPrivateMoney(int thisPrivateMoney) {
		this.thisPrivateMoney = thisPrivateMoney;
	}
	public void setUpPrivateMoney(int upPrivateMoney) {
		this.upPrivateMoney = upPrivateMoney;
	}
	public void setPrivateDate(String privateDate) {
		this.privateDate = privateDate;
	}
	public void setPrivateFlag(String privateFlag) {
		this.privateFlag = privateFlag;
	}
	/**
	 * Accepts null as well as a number, and passing null puts the field back in its unset state.
	 */
	public void setPrePayInMoney(Integer prePayInMoney) {
		this.prePayInMoney = prePayInMoney;
	}

     
     
}
