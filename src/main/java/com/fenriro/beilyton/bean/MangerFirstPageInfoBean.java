/*
 * Gathers the figures for a manager's first page. These are daily card, cash and total amounts;
 * several counts; a card price; prepaid, product and private amounts; year, quarter, month and
 * week totals; and three lists of dated amounts. Every value is a plain field with a getter and a
 * setter, and nothing is summed or checked, so totalMoney and the period totals are only as
 * consistent as the values the caller stores. Unset ints and doubles read as 0, and the three
 * lists read as null.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MangerFirstPageInfoBean {
	
	/**
	 * 刷卡
	 */
	private double swipeCard;
	/**
	 * 现金额
	 */
	private double cashMoney;
	/**
	 * 总流水
	 */
	private double totalMoney;
	/**
	 * 会员类型数
	 */
	private int cardNum;
	/**
	 * 来训流水数
	 */
	private int personNum;
	/**
	 * 电销单数
	 */
	private int callerNum;
	/**
	 * 刷卡价位
	 */
	private double saleCardMoney;
	/**
	 * 预付金
	 */
	private int prepainMoney;
	/**
	 * 体测确约
	 */
    private int productMoney;
    /**
     * 体测私教
     */
    private int privateMoney;
    /**
     * 年总流水
     */
    private int yearTotalMoney;
    /**
     * 季总流水
     */
    private int quartTotalMoney;
    /**
     * 上月有效天数总流水
     */
    private int monthTotalMoney;
    /**
     * 本周总流水
     */
    private int weekTotalMoney;
    /**
     * 刷卡明细
     */
    private List<MangerFirstPageMoneyInfoBean> cardTotals;
    /**
     * 私教明细
     */
    private List<MangerFirstPageMoneyInfoBean> privateTotals;
    /**
     * 总流水明细表
     */
    private List<MangerFirstPageMoneyInfoBean> totals;
	public double getSwipeCard() {
		return swipeCard;
	}
	public double getCashMoney() {
		return cashMoney;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public int getCardNum() {
		return cardNum;
	}
	public int getPersonNum() {
		return personNum;
	}
	public int getCallerNum() {
		return callerNum;
	}
	public double getSaleCardMoney() {
		return saleCardMoney;
	}
	public int getPrepainMoney() {
		return prepainMoney;
	}
	public int getProductMoney() {
		return productMoney;
	}
	public int getPrivateMoney() {
		return privateMoney;
	}
	/**
	 * Period totals are int, so a caller converting from a long must keep the value within int
	 * range; for example, casting 2147483648L gives -2147483648.
	 */
	public int getYearTotalMoney() {
		return yearTotalMoney;
	}
	public int getQuartTotalMoney() {
		return quartTotalMoney;
	}
	public int getMonthTotalMoney() {
		return monthTotalMoney;
	}
	public int getWeekTotalMoney() {
		return weekTotalMoney;
	}
	/**
	 * Returns the stored list itself, so entries the caller adds show up in the bean. Each element
	 * pairs a date string with an amount.
	 */
	public List<MangerFirstPageMoneyInfoBean> getCardTotals() {
		return cardTotals;
	}
	public List<MangerFirstPageMoneyInfoBean> getPrivateTotals() {
		return privateTotals;
	}
	public List<MangerFirstPageMoneyInfoBean> getTotals() {
		return totals;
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
	public void setCardNum(int cardNum) {
		this.cardNum = cardNum;
	}
	public void setPersonNum(int personNum) {
		this.personNum = personNum;
	}
	public void setCallerNum(int callerNum) {
		this.callerNum = callerNum;
	}
	public void setSaleCardMoney(double saleCardMoney) {
		this.saleCardMoney = saleCardMoney;
	}
	/**
	 * Takes an int, unlike swipeCard and cashMoney, which are double, so a prepaid amount of
	 * 150.75 would have to be cast and would become 150.
	 */
	public void setPrepainMoney(int prepainMoney) {
		this.prepainMoney = prepainMoney;
	}
	public void setProductMoney(int productMoney) {
		this.productMoney = productMoney;
	}
	public void setPrivateMoney(int privateMoney) {
		this.privateMoney = privateMoney;
	}
	public void setYearTotalMoney(int yearTotalMoney) {
		this.yearTotalMoney = yearTotalMoney;
	}
	public void setQuartTotalMoney(int quartTotalMoney) {
		this.quartTotalMoney = quartTotalMoney;
	}
	public void setMonthTotalMoney(int monthTotalMoney) {
		this.monthTotalMoney = monthTotalMoney;
	}
	public void setWeekTotalMoney(int weekTotalMoney) {
		this.weekTotalMoney = weekTotalMoney;
	}
	public void setCardTotals(List<MangerFirstPageMoneyInfoBean> cardTotals) {
		this.cardTotals = cardTotals;
	}
	public void setPrivateTotals(
			List<MangerFirstPageMoneyInfoBean> privateTotals) {
		this.privateTotals = privateTotals;
	}
	/**
	 * Keeps the given reference, and passing null clears the breakdown.
	 */
	public void setTotals(List<MangerFirstPageMoneyInfoBean> totals) {
		this.totals = totals;
	}
    
	
	

}
