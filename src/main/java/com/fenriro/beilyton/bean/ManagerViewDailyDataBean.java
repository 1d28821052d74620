/*
 * Holds one day's figures for a manager view: card, cash and total amounts, a card price figure,
 * four int counts and a list of card sale data. It is read and written through plain accessors,
 * and ManagerViewDailyDataInfoBean nests it as its dailyRecord. Nothing is computed, so totalMoney
 * matches swipeCard plus cashMoney only when the caller sets it that way, as in the sample 2366 +
 * 145 = 2511.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * resultFlag为、true--请求成功，false---请求失败 ； Msg 1 --请求失败，2 --请求成功  ； 以上字段为必填项
 *dailyRecord {"saleCardMoney":null,"cardSaledDataList":[]，
 *"swipeCard":2366,"cashMoney":145,"totalMoney":2511,"personNum":2,"privateClass":20,"callerNum":0,"outFieldNum":8}
 */
public class ManagerViewDailyDataBean {
	
	/**
	 * 刷卡均价银行
	 */
	private double saleCardMoney;
	/**
	 * 刷卡金额
	 */
	private double swipeCard;
	/**
	 * 现金金额
	 */
	private double cashMoney;
	/**
	 * 总流水
	 */
	private double totalMoney;
	/**
	 * 来访人数
	 */
    private int personNum;
    /**
     *私教上课 
     */
    private int privateClass;
    /**
     * 电销人数
     */
    private int callerNum;
    /**
     * 体测约出人数
     */
    private int outFieldNum;
    /**
     * 销售卡
     */
    private List<CardSaleDataBean> cardSaledDataList;

	public double getSaleCardMoney() {
		return saleCardMoney;
	}

	public double getSwipeCard() {
		return swipeCard;
	}

	public double getCashMoney() {
		return cashMoney;
	}

	public double getTotalMoney() {
		return totalMoney;
	}

	public int getPersonNum() {
		return personNum;
	}
    
	

	public int getCallerNum() {
		return callerNum;
	}

	public int getPrivateClass() {
		return privateClass;
	}

	public int getOutFieldNum() {
		return outFieldNum;
	}

	/**
	 * Returns the stored reference, which is null until setCardSaledDataList is called. The
	 * sample's empty array corresponds to a list that was set with no entries.
	 */
	public List<CardSaleDataBean> getCardSaledDataList() {
		return cardSaledDataList;
	}

	public void setSaleCardMoney(double saleCardMoney) {
		this.saleCardMoney = saleCardMoney;
	}

	public void setSwipeCard(double swipeCard) {
		this.swipeCard = swipeCard;
	}

	public void setCashMoney(double cashMoney) {
		this.cashMoney = cashMoney;
	}

	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setPersonNum(int personNum) {
		this.personNum = personNum;
	}
	
	

	public void setCallerNum(int callerNum) {
		this.callerNum = callerNum;
	}


	public void setCardSaledDataList(List<CardSaleDataBean> cardSaledDataList) {
		this.cardSaledDataList = cardSaledDataList;
	}


	public void setPrivateClass(int privateClass) {
		this.privateClass = privateClass;
	}

}
