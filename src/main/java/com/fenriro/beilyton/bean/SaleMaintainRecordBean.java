/*
 * Holds a single name string read from a parsed record.
 */
package com.fenriro.beilyton.bean;

public class SaleMaintainRecordBean {

	private String name;

	public String getName() {
		return name;
	}
}
