/*
 * An id and a name for a sport category, both read-only.
 */
package com.fenriro.beilyton.bean;

public class SportCategoryBean {

	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
