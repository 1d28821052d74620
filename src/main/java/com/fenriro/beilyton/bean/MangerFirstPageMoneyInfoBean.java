/*
 * Pairs a date string with a double amount, forming one point of the dated breakdown lists in
 * MangerFirstPageInfoBean, and both values are stored as set.
 */
package com.fenriro.beilyton.bean;

public class MangerFirstPageMoneyInfoBean {
	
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
