/*
 * Aggregate record for a management home page. It holds int counts, double money totals for
 * several periods and categories, and three lists of ManagerHomePageDailyMoneyBean date/amount
 * pairs. Every accessor stores or returns the value as is. The class does not compute any total
 * from the others, so sums such as totalMoney are only as consistent as the values set into it.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 
 * 管理首页
 */
public class ManagerHomePageDailyBean {
	/**
	 * callerNum, cardNum, outFieldNum and personNum are int counts defaulting to 0.
	 */
	private int callerNum;
	private int cardNum;
	/**
	 * cardTotals, privateTotals and totals share the element type ManagerHomePageDailyMoneyBean.
	 * Each stays null until set, so chart code must handle null as well as empty lists.
	 */
	private List<ManagerHomePageDailyMoneyBean> cardTotals;
	/**
	 * Money is kept as double, so binary floating point can make sums drift, for example 0.1 + 0.2
	 * giving 0.30000000000000004. Formatting or rounding happens outside this class.
	 */
	private double cashMoney;
	private double monthTotalMoney;
	private int outFieldNum;
	private int personNum;
	/**
	 * The odd spelling is part of the accessor names getPrepainMoney and setPrepainMoney, so
	 * renaming the field changes the public methods.
	 */
	private double prepainMoney;
	private double privateMoney;
	private List<ManagerHomePageDailyMoneyBean> privateTotals;
	private double productMoney;
	private double quartTotalMoney;

	/**
	 * A double like the other money fields, defaulting to 0.0. swipeCard below is a double as
	 * well, despite having no Money suffix.
	 */
	private double  saleCardMoney;
	private double  swipeCard;
	private double  totalMoney;
	private List<ManagerHomePageDailyMoneyBean> totals;
	private double  weekTotalMoney;
	private double  yearTotalMoney;
	public int getCallerNum() {
		return callerNum;
	}
	public int getCardNum() {
		return cardNum;
	}
	public List<ManagerHomePageDailyMoneyBean> getCardTotals() {
		return cardTotals;
	}
	public double getCashMoney() {
		return cashMoney;
	}
	public double getMonthTotalMoney() {
		return monthTotalMoney;
	}
	public int getOutFieldNum() {
		return outFieldNum;
	}
	public int getPersonNum() {
		return personNum;
	}
	public double getPrepainMoney() {
		return prepainMoney;
	}
	public double getPrivateMoney() {
		return privateMoney;
	}
	public List<ManagerHomePageDailyMoneyBean> getPrivateTotals() {
		return privateTotals;
	}
	public double getProductMoney() {
		return productMoney;
	}
	public double getQuartTotalMoney() {
		return quartTotalMoney;
	}
	public double getSaleCardMoney() {
		return saleCardMoney;
	}
	public double getSwipeCard() {
		return swipeCard;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public List<ManagerHomePageDailyMoneyBean> getTotals() {
		return totals;
	}
	public double getWeekTotalMoney() {
		return weekTotalMoney;
	}
	public double getYearTotalMoney() {
		return yearTotalMoney;
	}
	public void setCallerNum(int callerNum) {
		this.callerNum = callerNum;
	}
	public void setCardNum(int cardNum) {
		this.cardNum = cardNum;
	}
	public void setCardTotals(List<ManagerHomePageDailyMoneyBean> cardTotals) {
		this.cardTotals = cardTotals;
	}
	public void setCashMoney(double cashMoney) {
		this.cashMoney = cashMoney;
	}
	public void setMonthTotalMoney(double monthTotalMoney) {
		this.monthTotalMoney = monthTotalMoney;
	}
	public void setOutFieldNum(int outFieldNum) {
		this.outFieldNum = outFieldNum;
	}
	public void setPersonNum(int personNum) {
		this.personNum = personNum;
	}
	public void setPrepainMoney(double prepainMoney) {
		this.prepainMoney = prepainMoney;
	}
	public void setPrivateMoney(double privateMoney) {
		this.privateMoney = privateMoney;
	}
	public void setPrivateTotals(List<ManagerHomePageDailyMoneyBean> privateTotals) {
		this.privateTotals = privateTotals;
	}
	public void setProductMoney(double productMoney) {
		this.productMoney = productMoney;
	}
	public void setQuartTotalMoney(double quartTotalMoney) {
		this.quartTotalMoney = quartTotalMoney;
	}
	public void setSaleCardMoney(double saleCardMoney) {
		this.saleCardMoney = saleCardMoney;
	}
	public void setSwipeCard(double swipeCard) {
		this.swipeCard = swipeCard;
	}
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public void setTotals(List<ManagerHomePageDailyMoneyBean> totals) {
		this.totals = totals;
	}
	public void setWeekTotalMoney(double weekTotalMoney) {
		this.weekTotalMoney = weekTotalMoney;
	}
	public void setYearTotalMoney(double yearTotalMoney) {
		this.yearTotalMoney = yearTotalMoney;
	}
	
	
	
}
