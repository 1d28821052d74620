/*
 * Pairs a member id with a curriculum id; both are plain ints that read back as 0 until set.
 */
package com.fenriro.beilyton.bean;

public class MemberInterestBean {

	private int curriculumId;
	private int memberId;

	public int getCurriculumId() {
		return curriculumId;
	}

	public int getMemberId() {
		return memberId;
	}

	public void setCurriculumId(int curriculumId) {
		this.curriculumId = curriculumId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}
}
