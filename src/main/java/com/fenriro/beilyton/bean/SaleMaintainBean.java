/*
 * Customer name and its pinyin form, both set once by the constructor and never changed
 * afterwards.
 */
package com.fenriro.beilyton.bean;

public class SaleMaintainBean {

	private String customerName;
	private String pinyinName;

	public SaleMaintainBean(String customerName, String pinyinName) {
		this.customerName = customerName;
		this.pinyinName = pinyinName;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getPinyinName() {
		return pinyinName;
	}
}
