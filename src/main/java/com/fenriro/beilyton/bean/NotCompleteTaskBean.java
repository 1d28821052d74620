/*
 * Response listing tasks: besides the inherited message and result flag, taskList holds TaskList
 * entries. Each entry carries ids for itself, its club, creator and owner, title, description and
 * comment texts, a frequency string, a status int, and create, update and target completion times
 * as raw longs.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class NotCompleteTaskBean extends NewBaseBean {

	private List<TaskList> taskList;

	public List<TaskList> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<TaskList> taskList) {
		this.taskList = taskList;
	}

	/**
	 * An inner, non-static class: each TaskList keeps a reference to an enclosing
	 * NotCompleteTaskBean and is constructed through one, as outer.new TaskList(), because its
	 * implicit constructor takes that enclosing instance as a parameter, so there is no true
	 * no-argument constructor.
	 */
	public class TaskList {
		private int club_id;
		private String comments;
		/**
		 * createDate, updateDate and targetCompleteTime are raw longs with no unit conversion, and
		 * no order among them is checked.
		 */
		private long createDate;
		private int creatorId;
		private String creatorName;
		private String description;
		private int etId;
		/**
		 * Free text that is not parsed or validated here.
		 */
		private String frequency;
		private int id;
		private int ownerId;
		private int status;
		private long targetCompleteTime;
		/**
		 * The accessor names copy the field's spelling, as getTitile and setTitile.
		 */
		private String titile;
		private long updateDate;

		public int getClub_id() {
			return club_id;
		}

		public String getComments() {
			return comments;
		}

		public long getCreateDate() {
			return createDate;
		}

		public int getCreatorId() {
			return creatorId;
		}

		public String getCreatorName() {
			return creatorName;
		}

		public String getDescription() {
			return description;
		}

		public int getEtId() {
			return etId;
		}

		public String getFrequency() {
			return frequency;
		}

		public int getId() {
			return id;
		}

		public int getOwnerId() {
			return ownerId;
		}

		public int getStatus() {
			return status;
		}

		public long getTargetCompleteTime() {
			return targetCompleteTime;
		}

		public String getTitile() {
			return titile;
		}

		public long getUpdateDate() {
			return updateDate;
		}

		public void setClub_id(int club_id) {
			this.club_id = club_id;
		}

		public void setComments(String comments) {
			this.comments = comments;
		}

		public void setCreateDate(long createDate) {
			this.createDate = createDate;
		}

		public void setCreatorId(int creatorId) {
			this.creatorId = creatorId;
		}

		public void setCreatorName(String creatorName) {
			this.creatorName = creatorName;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setEtId(int etId) {
			this.etId = etId;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setOwnerId(int ownerId) {
			this.ownerId = ownerId;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setTargetCompleteTime(long targetCompleteTime) {
			this.targetCompleteTime = targetCompleteTime;
		}

		public void setTitile(String titile) {
			this.titile = titile;
		}

		public void setUpdateDate(long updateDate) {
			this.updateDate = updateDate;
		}
	}
}
