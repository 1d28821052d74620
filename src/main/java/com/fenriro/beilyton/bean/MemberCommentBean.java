/*
 * Mutable holder for one member's feedback on a curriculum: the two ids, an entry id, the feedback
 * text and an int level, each stored and returned unchanged.
 */
package com.fenriro.beilyton.bean;

public class MemberCommentBean {

	private int curriculumId;
	private String feedback;
	private int id;
	/**
	 * No range is enforced, so any int is accepted, and an unset level reads as 0.
	 */
	private int level;
	private int memberId;

	public int getCurriculumId() {
		return curriculumId;
	}

	public String getFeedback() {
		return feedback;
	}

	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public int getMemberId() {
		return memberId;
	}

	public void setCurriculumId(int curriculumId) {
		this.curriculumId = curriculumId;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}
}
