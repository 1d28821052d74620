/*
 * Holds one page of daily sales records together with the paging position, the total page count, a
 * summed money amount and a status code. Every field is private with a plain getter and setter, so
 * callers fill it through the setters and read it back; nothing is checked or derived.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 销售的日报内容
 */
public class SaleTransactionRecordInfoBean {
	/**
	 * 当前页，从0开始计数
	 */
	private int currentPage;
	/**
	 * 	0:成功（总共有查询到数据）1：未查 询出数据 2：查询异常
	 */
	private int msg;
	
	/**
	 *是否顺利查询到需要查询的数据 
	 */
	private boolean resultFlag;
	/**
	 * Keeps the list passed to setSaleRecords by reference and is null until that setter is
	 * called.
	 */
	private List<SaleDailyTransactionRecordBean> saleRecords;
	/**
	 * 总金额
	 */
	private double totalMoney;
	/**
	 * 总页数
	 */
	private int totalPage;

	public int getCurrentPage() {
		return currentPage;
	}


	public int getMsg() {
		return msg;
	}




	public List<SaleDailyTransactionRecordBean> getSaleRecords() {
		return saleRecords;
	}


	public double getTotalMoney() {
		return totalMoney;
	}


	public int getTotalPage() {
		return totalPage;
	}


	public boolean isResultFlag() {
		return resultFlag;
	}


	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}


	public void setMsg(int msg) {
		this.msg = msg;
	}


	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}


	public void setSaleRecords(List<SaleDailyTransactionRecordBean> saleRecords) {
		this.saleRecords = saleRecords;
	}


	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}


	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
