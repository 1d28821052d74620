/*
 * Describes one task: its creator and owner, club, title, description, frequency, two status
 * values and date strings. It implements Serializable, so every field must stay serializable; all
 * current fields are ints or Strings. Getters and setters only read and assign.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;

/**
 * 任务条目
 */
public class TaskInfoBean implements Serializable {
	/**
	 * The field is named with an underscore, so its accessors are getClub_id and setClub_id;
	 * renaming the field means renaming them too.
	 */
	private int club_id;
	private String comments;
	/**
	 * Creation, update and target completion times are plain strings, not parsed dates. Comparing
	 * or sorting them therefore depends on the text format supplied.
	 */
	private String createDate;
	/**
	 * 任务的发送者的id
	 */
	private int creatorId;
	/**
	 * 发送者的姓名
	 */
	private String creatorName;
	private String description;
	private int etId;
	/**
	 * Frequency is a String here but an int in TaskSendBean, so moving a value between the two
	 * needs a conversion.
	 */
	private String frequency;

	private int id;
	/**
	 * 当前用户的id
	 */
	private int ownerId;
	/**
	 * status and rStatus are two separate int fields. The accessors for rStatus are getrStatus and
	 * setrStatus, with a lowercase r after get and set.
	 */
	private int status;
	private String targetCompleteTime;
	private String titile;
	private String updateDate;
	private int rStatus;

	public int getClub_id() {
		return club_id;
	}

	public String getComments() {
		return comments;
	}

	public String getCreateDate() {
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

	public String getTargetCompleteTime() {
		return targetCompleteTime;
	}

	public String getTitile() {
		return titile;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public int getrStatus() {
		return rStatus;
	}

	public void setClub_id(int club_id) {
		this.club_id = club_id;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCreateDate(String createDate) {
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

	public void setTargetCompleteTime(String targetCompleteTime) {
		this.targetCompleteTime = targetCompleteTime;
	}

	public void setTitile(String titile) {
		this.titile = titile;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setrStatus(int rStatus) {
		this.rStatus = rStatus;
	}

}
