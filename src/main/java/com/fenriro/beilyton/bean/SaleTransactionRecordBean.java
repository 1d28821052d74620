/*
 * One sale: a user name, an image URL and a price held as a double.
 */
package com.fenriro.beilyton.bean;

public class SaleTransactionRecordBean {

	private String userName;
	private String imageUrl;
	private double price;

	public String getUserName() {
		return userName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public double getPrice() {
		return price;
	}
}
