/*
 * Describes one course booking: classroom, coach, club, course name, start and end times, two
 * counts and booking status. Each value has its own private field with a plain getter and setter.
 * No method derives one value from another or checks values against each other. Keeping start
 * before end and the counts consistent is therefore up to whoever fills the object.
 */
package com.fenriro.beilyton.bean;

public class AppointCourseBean {
	
	/**
	 * The int and long fields default to 0 until set, so 0 also stands for unset; the String
	 * fields default to null.
	 */
	private int	classroomId;
	private String	classroomName;
	private int	clubId;
	private int	coachId;
	private String	coachName;
	private int	coachType;
	private String	comments;
	private long	createDate;
	private String	curriculumName;//课程名称
	private long	endDate;//预约课程结束时间
	/**
	 * galleryful and reservation are independent ints; nothing compares them or stops reservation
	 * from exceeding galleryful.
	 */
	private int	galleryful;
	/**
	 * id, subscribeId and subscribeMemberMapId are three separate identifiers; setting one leaves
	 * the others unchanged.
	 */
	private int	id;
	private int	reservation;
	private long	startDate;//预约课程开始时间
	private int	status;
	private int	subscribeId;//预约课程Id
	private int	subscribeMemberMapId;
	private int	subscribeStatus;//课程预约状态
	
	
	
	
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
	public int getGalleryful() {
		return galleryful;
	}
	public int getId() {
		return id;
	}
	public int getReservation() {
		return reservation;
	}
	public long getStartDate() {
		return startDate;
	}
	public int getStatus() {
		return status;
	}
	public int getSubscribeId() {
		return subscribeId;
	}
	public int getSubscribeMemberMapId() {
		return subscribeMemberMapId;
	}
	public int getSubscribeStatus() {
		return subscribeStatus;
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
	/**
	 * Stores the raw long as given; no unit is applied and nothing checks it against startDate.
	 */
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	public void setGalleryful(int galleryful) {
		this.galleryful = galleryful;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setReservation(int reservation) {
		this.reservation = reservation;
	}
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setSubscribeId(int subscribeId) {
		this.subscribeId = subscribeId;
	}
	public void setSubscribeMemberMapId(int subscribeMemberMapId) {
		this.subscribeMemberMapId = subscribeMemberMapId;
	}
	public void setSubscribeStatus(int subscribeStatus) {
		this.subscribeStatus = subscribeStatus;
	}
	
	
	
	
	

}
