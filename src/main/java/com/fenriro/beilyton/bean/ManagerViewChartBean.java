/*
 * Collects chart data for a manager view. It holds a list of monthly sale amounts, this-month and
 * last-month card counts and amounts, and two lists of card sale data, one for each month,
 * alongside a success flag and a numeric message code. Setters store the list references as given
 * and getters return those same references, so a caller that edits a returned list changes the
 * bean's contents.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ManagerViewChartBean {
	
     private boolean resultFlag;
     
     /**
      * 月份销售金额集合
      */
 	private List<SaleAmountBean> resultList;
     /**
      * 1失败| 2成功 | 3没有月份销售额 | 4 没有团操销售额 | 5 没有私教销售额 |
      * 6 没有刷卡销售额 | 7 刷卡价位饼状图
      */
 	private int msg;
 	/**
 	 * 这个月刷卡次数
 	 */
 	private int cardThisNumber;
 	/**
 	 * 这个月刷卡金额
 	 */
 	private int cardThisAmount;
 	/**
 	 * 上个月刷卡次数
 	 */
 	private int cardLastNumber;
 	/**
 	 * 上个月刷卡金额
 	 */
 	private int cardLastAmount;
 	/**
 	 * 上个月刷卡金额直方图
 	 */
 	private List<CardSaleDataBean> cardSaledDataListLast;
 	
 	/**
 	 * Holds the current month's card sale data, the counterpart of cardSaledDataListLast. Like the
 	 * other list fields, it is null until its setter runs.
 	 */
 	private List<CardSaleDataBean> cardSaledDataListThis;

	public boolean isResultFlag() {
		return resultFlag;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}
	public List<SaleAmountBean> getResultList() {
		return resultList;
	}
	public void setResultList(List<SaleAmountBean> resultList) {
		this.resultList = resultList;
	}
	public int getMsg() {
		return msg;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public int getCardThisNumber() {
		return cardThisNumber;
	}
	/**
	 * Card amounts are int here, so they hold whole units only.
	 */
	public int getCardThisAmount() {
		return cardThisAmount;
	}
	public int getCardLastNumber() {
		return cardLastNumber;
	}
	public int getCardLastAmount() {
		return cardLastAmount;
	}
	public List<CardSaleDataBean> getCardSaledDataListLast() {
		return cardSaledDataListLast;
	}
	public List<CardSaleDataBean> getCardSaledDataListThis() {
		return cardSaledDataListThis;
	}
	public void setCardThisNumber(int cardThisNumber) {
		this.cardThisNumber = cardThisNumber;
	}
	public void setCardThisAmount(int cardThisAmount) {
		this.cardThisAmount = cardThisAmount;
	}
	public void setCardLastNumber(int cardLastNumber) {
		this.cardLastNumber = cardLastNumber;
	}
	public void setCardLastAmount(int cardLastAmount) {
		this.cardLastAmount = cardLastAmount;
	}
	public void setCardSaledDataListLast(
			List<CardSaleDataBean> cardSaledDataListLast) {
		this.cardSaledDataListLast = cardSaledDataListLast;
	}
	public void setCardSaledDataListThis(
			List<CardSaleDataBean> cardSaledDataListThis) {
		this.cardSaledDataListThis = cardSaledDataListThis;
	}
	

}
