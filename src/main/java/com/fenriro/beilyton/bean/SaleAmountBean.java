/*
 * Pairs a name with an integer number; both are read-only.
 */
package com.fenriro.beilyton.bean;

/**
 * 每个销售的销售额
 */
public class SaleAmountBean {

	private String name;
	private int number;

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}
}
