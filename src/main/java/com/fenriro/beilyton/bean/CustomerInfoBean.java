/*
 * A customer entry with an id and a name, exposed through getters only.
 */
package com.fenriro.beilyton.bean;

public class CustomerInfoBean {

	private int id;
	private String customerName;

	public int getId() {
		return id;
	}

	public String getCustomerName() {
		return customerName;
	}
}
