/*
 * A name and its pinyin spelling; with no setters, both come only from parsing.
 */
package com.fenriro.beilyton.bean;

public class ManagerChooseSaleOrCoachBean {

	private String name;
	private String pinyinName;

	public String getName() {
		return name;
	}

	public String getPinyinName() {
		return pinyinName;
	}
}
