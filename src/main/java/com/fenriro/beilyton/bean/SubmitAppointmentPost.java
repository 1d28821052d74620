/*
 * Write-only request body for booking a course.
 */
package com.fenriro.beilyton.bean;

/**
 * 预约课程的请求体。subscribeId 为 null 时 Gson 不写出它。
 */
public class SubmitAppointmentPost {

	/**
	 * As an int, this id defaults to 0 if it is never set, and so does memberId.
	 */
	private int curriculumManagementId;
	private int memberId;
	/**
	 * Boxed, so it can stay null when no subscription applies, unlike the two int ids.
	 */
	private Integer subscribeId;

	public void setCurriculumManagementId(int curriculumManagementId) {
		this.curriculumManagementId = curriculumManagementId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public void setSubscribeId(Integer subscribeId) {
		this.subscribeId = subscribeId;
	}
}
