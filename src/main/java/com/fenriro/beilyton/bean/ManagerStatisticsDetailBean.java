/*
 * Carries the same manager statistics fields as ManagerStatisticalDataDetailBean, but with every
 * money amount held as double, and it is the record type held inside ManagerStatisticsBean. It is
 * a plain holder: setters store, getters return, and nothing is computed or validated. The paired
 * metrics each come as a this-period value, a previous-period value, a date string and a flag
 * string. Unset numbers read as 0 or 0.0, and unset strings read as null.
 */
package com.fenriro.beilyton.bean;

/**
 * Because amounts are double here, copying values from the int-typed sibling bean widens them
 * without loss. Copying back needs a narrowing cast, which truncates the fraction.
 */
public class ManagerStatisticsDetailBean {
	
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
     private double thisProductMoney;
     /**
      * 上期团操
      */
     private double upProductMoney;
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
     private double thisCardMoney;
     /**
      *  上期刷卡
      */
     private double upCardMoney;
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
     private double thisPrivateMoney;
     /**
      * 上期私教
      */
     private double upPrivateMoney;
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
     private double prePayInMoney;
     
     
	public double getSwipeCard() {
		return swipeCard;
	}
	public double getCashMoney() {
		return cashMoney;
	}
	public double getTotalMoney() {
		// Returns whatever was last set. The swipe-plus-cash sum described on the field is not
		// recomputed, so it holds only if the caller set it that way.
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

	public String getProductDate() {
		return productDate;
	}
	public String getProductFlag() {
		return productFlag;
	}
	public double getThisCardMoney() {
		return thisCardMoney;
	}
	public double getUpCardMoney() {
		return upCardMoney;
	}
	public String getCardMoneyDate() {
		return cardMoneyDate;
	}
	public String getCardMoneyFlag() {
		return cardMoneyFlag;
	}

	public String getPrivateDate() {
		return privateDate;
	}
	public String getPrivateFlag() {
		return privateFlag;
	}
	/**
	 * This is a primitive double, so an unset prepaid amount reads as 0.0 and cannot be told apart
	 * from a real zero.
	 */
	public double getPrePayInMoney() {
		return prePayInMoney;
	}
	public void setSwipeCard(double swipeCard) {
		this.swipeCard = swipeCard;
	}
	public void setCashMoney(double cashMoney) {
		this.cashMoney = cashMoney;
	}
	/**
	 * Doubles can carry binary rounding, so a caller that sums swipeCard and cashMoney before
	 * setting this may see tails; for example, 0.1 + 0.2 gives 0.30000000000000004.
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
	
	public void setProductDate(String productDate) {
		this.productDate = productDate;
	}
	public void setProductFlag(String productFlag) {
		this.productFlag = productFlag;
	}


	
	public void setCardMoneyDate(String cardMoneyDate) {
		this.cardMoneyDate = cardMoneyDate;
	}
	public void setCardMoneyFlag(String cardMoneyFlag) {
		this.cardMoneyFlag = cardMoneyFlag;
	}

	public void setPrivateDate(String privateDate) {
		this.privateDate = privateDate;
	}
	public void setPrivateFlag(String privateFlag) {
		this.privateFlag = privateFlag;
	}
	/**
	 * Takes a primitive double, so null cannot be stored. A boxed Double argument that is null
	 * throws NullPointerException when it is unboxed at the call.
	 */
	public void setPrePayInMoney(double prePayInMoney) {
		this.prePayInMoney = prePayInMoney;
	}
	/**
	 * The product and private-coaching accessors sit at the end of the class, but they read and
	 * write the same fields as the rest, and their place in the class has no effect.
	 */
	public double getThisProductMoney() {
		return thisProductMoney;
	}
	public double getUpProductMoney() {
		return upProductMoney;
	}
	public double getThisPrivateMoney() {
		return thisPrivateMoney;
	}
	public double getUpPrivateMoney() {
		return upPrivateMoney;
	}
	public void setThisProductMoney(double thisProductMoney) {
		this.thisProductMoney = thisProductMoney;
	}
	public void setUpProductMoney(double upProductMoney) {
		this.upProductMoney = upProductMoney;
	}
	/**
	 * Stores the this-period card amount as given. Nothing ties it to swipeCard, which is a
	 * separate total.
	 */
	public void setThisCardMoney(double thisCardMoney) {
		this.thisCardMoney = thisCardMoney;
	}
	public void setUpCardMoney(double upCardMoney) {
		this.upCardMoney = upCardMoney;
	}

	public void setThisPrivateMoney(double thisPrivateMoney) {
		this.thisPrivateMoney = thisPrivateMoney;
	}
	public void setUpPrivateMoney(double upPrivateMoney) {
		this.upPrivateMoney = upPrivateMoney;
	}
     
     
}
