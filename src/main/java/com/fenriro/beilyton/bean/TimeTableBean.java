/*
 * Describes one scheduled class: room, club, coach and coach type, course name, start and end
 * times and the lesson's status, plus feedback text, a feedback id and a feedback status. Times
 * are longs and names are strings, and the int codes for coachType, feedbackStatus and status
 * follow the inline comments. Getters and setters only read and assign.
 */
package com.fenriro.beilyton.bean;

/**
 * 课程表上课条目的内容
 * 
 * status：0：预约 1：确认开课 2；取消开课 
 */
public class TimeTableBean {
	/**
	 * The room is stored both as an id and as a display name; setting one does not update the
	 * other.
	 */
	private int classroomId;
	private String classroomName;// 上课教室
	private int clubId;
	private int coachId;// 受课人id
	private String coachName;
	private int coachType;// 教练的类型：0：体教 1：心理教练 2：体能教练 3：营养师
	private String comments;
	/**
	 * createDate, startDate and endDate are longs whose unit is set by whoever fills them. Nothing
	 * here checks that endDate is after startDate.
	 */
	private long createDate;
	private String curriculumName;// 上课的具体课程内容
	private long endDate;// 上课的截止时间
	private String feedback;//私教的反馈信息 

	/**
	 * Kept separate from the feedback text and set independently, so one may be filled while the
	 * other is still unset.
	 */
	private int feedbackId;
	private int feedbackStatus;// 私教课的反馈状态：0：反馈中 1：已反馈 2：不用反馈
	/**
	 * The entry's own id, distinct from classroomId, clubId, coachId and feedbackId.
	 */
	private int id;
	private int level;
	private long startDate;// 上课的开始时间
	/**
	 * 0：预约中，1：确认开课，2：取消开课
	 */
	private int status;

	public int getClassroomId() {
		return classroomId;
	}

	public String getClassroomName() {
		return classroomName;
	}

	public int getClubId() {
		return clubId;
	}

	public int getCoachId() {
		return coachId;
	}

	public String getCoachName() {
		return coachName;
	}

	public int getCoachType() {
		return coachType;
	}

	public String getComments() {
		return comments;
	}

	public long getCreateDate() {
		return createDate;
	}

	public String getCurriculumName() {
		return curriculumName;
	}

	public long getEndDate() {
		return endDate;
	}

	public String getFeedback() {
		return feedback;
	}

	public int getFeedbackId() {
		return feedbackId;
	}

	public int getFeedbackStatus() {
		return feedbackStatus;
	}

	public int getId() {
		return id;
	}

	public int getLevel() {
		return level;
	}

	public long getStartDate() {
		return startDate;
	}

	public int getStatus() {
		return status;
	}

	public void setClassroomId(int classroomId) {
		this.classroomId = classroomId;
	}

	public void setClassroomName(String classroomName) {
		this.classroomName = classroomName;
	}

	public void setClubId(int clubId) {
		this.clubId = clubId;
	}

	public void setCoachId(int coachId) {
		this.coachId = coachId;
	}

	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}

	public void setCoachType(int coachType) {
		this.coachType = coachType;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public void setCurriculumName(String curriculumName) {
		this.curriculumName = curriculumName;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public void setFeedbackId(int feedbackId) {
		this.feedbackId = feedbackId;
	}

	public void setFeedbackStatus(int feedbackStatus) {
		this.feedbackStatus = feedbackStatus;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
