/*
 * Paging data that holds only the total page count, read after parsing.
 */
package com.fenriro.beilyton.bean;

/**
 * 分页信息
 */
public class PageInfoBean {

	private int totalPage;

	public int getTotalPage() {
		return totalPage;
	}
}
