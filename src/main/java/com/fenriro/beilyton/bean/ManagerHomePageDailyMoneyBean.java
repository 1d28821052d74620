/*
 * Pairs a date string with a double total. It serves as one point in the trend lists of
 * ManagerHomePageDailyBean.
 */
package com.fenriro.beilyton.bean;

/**
 * 
 * 走势图
 */

public class ManagerHomePageDailyMoneyBean {
	private String dateTime;
	private double totalMoneys;
	public String getDateTime() {
		return dateTime;
	}
	public double getTotalMoneys() {
		return totalMoneys;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public void setTotalMoneys(double totalMoneys) {
		this.totalMoneys = totalMoneys;
	}
	
	
}
