/*
 * One promotion item with an image URL, a title and a body text; MemberHomePageResultBean lists
 * these under promotions.
 */
package com.fenriro.beilyton.bean;

/**
 * 会所活动
 */
public class MemberClubActivityBean {

	private String imageUrl;
	private String title;
	private String content;

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
