/*
 * A care record entry that exposes only a read-only name.
 */
package com.fenriro.beilyton.bean;

public class CoachCareRecordBean {

	private String name;

	public String getName() {
		return name;
	}
}
