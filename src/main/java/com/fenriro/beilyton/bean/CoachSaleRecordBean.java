/*
 * One sale record: member name, project name, a price held as a double, and the avatar path;
 * getters only.
 */
package com.fenriro.beilyton.bean;

/**
 * 教练一天里的一笔销售；memberUrl 是会员头像的相对路径。
 */
public class CoachSaleRecordBean {

	private String memberName;
	private double price;
	private String projectName;
	private String memberUrl;

	public String getMemberName() {
		return memberName;
	}

	public double getPrice() {
		return price;
	}

	public String getProjectName() {
		return projectName;
	}

	public String getMemberUrl() {
		return memberUrl;
	}
}
