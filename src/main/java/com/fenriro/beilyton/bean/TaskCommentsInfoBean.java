/*
 * Bundles a list of task comment records with an int status code and a boolean result flag. Each
 * field has its own getter and setter, and nothing enforces any link between the flag, the code
 * and the list.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 任务评论的内容
 * 
 */
public class TaskCommentsInfoBean {

	private int msg;

	private boolean resultFlag;

	/**
	 * 任务评论的列表
	 */
	private List<TaskCommentsRecordBean> taskCommentsAppDetails;

	public int getMsg() {
		return msg;
	}

	public List<TaskCommentsRecordBean> getTaskCommentsAppDetails() {
		return taskCommentsAppDetails;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setTaskCommentsAppDetails(List<TaskCommentsRecordBean> taskCommentsAppDetails) {
		this.taskCommentsAppDetails = taskCommentsAppDetails;
	}

}
