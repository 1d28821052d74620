/*
 * Collects what is needed to send a task: creator and club ids, title, description, comments, a
 * frequency code, a target completion time, a version string and the list of receivers. Each
 * Receiver pairs an employeeId with a type that marks it as a user or a tag, so one list can
 * address both. All members are plain getters and setters.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 任务上传的bean
 * 
 * 
 */
public class TaskSendBean {
	private int club_id;
	private String comments;
	private int creatorId;
	private String description;
	/**
	 * Frequency is an int here but a String in TaskInfoBean.
	 */
	private int frequency;
	/**
	 * Keeps the list passed to setParticipans by reference and is null until that setter is
	 * called.
	 */
	private List<Receiver> participans;
	private String targetCompleteTime;
	private String titile;
	private String version;

	public int getClub_id() {
		return club_id;
	}

	public String getComments() {
		return comments;
	}

	public int getCreatorId() {
		return creatorId;
	}

	public String getDescription() {
		return description;
	}

	public int getFrequency() {
		return frequency;
	}

	public List<Receiver> getParticipans() {
		return participans;
	}

	public String getTargetCompleteTime() {
		return targetCompleteTime;
	}

	public String getTitile() {
		return titile;
	}

	public String getVersion() {
		return version;
	}

	public void setClub_id(int club_id) {
		this.club_id = club_id;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public void setParticipans(List<Receiver> participans) {
		this.participans = participans;
	}

	public void setTargetCompleteTime(String targetCompleteTime) {
		this.targetCompleteTime = targetCompleteTime;
	}

	public void setTitile(String titile) {
		this.titile = titile;
	}

	public void setVersion(String version) {
		this.version = version;
	}


	public static class Receiver {
		private int employeeId;
		/**
		 * 0是用户，1是标签
		 */
		private int type;

		public int getEmployeeId() {
			return employeeId;
		}

		public int getType() {
			return type;
		}

		public void setEmployeeId(int employeeId) {
			this.employeeId = employeeId;
		}

		public void setType(int type) {
			this.type = type;
		}
	}
}
