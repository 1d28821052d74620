package com.fenriro.beilyton.bean;

public class SaleMaintainBean {

	private String customerName;
	private String pinyinName;

	public String getCustomerName() {
		return customerName;
	}

	public String getPinyinName() {
		return pinyinName;
	}
}
