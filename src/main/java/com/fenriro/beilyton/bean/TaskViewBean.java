/*
 * Holds one page of TaskInfoBean entries with the current page, the total page count, a status
 * code and a result flag, the same paging fields as SaleTransactionRecordInfoBean. All members are
 * plain accessors.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class TaskViewBean {

	/**
	 * Paired with totalPage; nothing here checks that it stays below totalPage.
	 */
	private int currentPage;
	/**
	 * 0:成功（总共有查询到数据）1：未查询出数据 2：查询异常
	 */
	private int msg;
	/**
	 * 是否顺利查询到需要查询的数据
	 */
	private boolean resultFlag;

	private List<TaskInfoBean> taskList;
	private int totalPage;

	public int getCurrentPage() {
		return currentPage;
	}

	public int getMsg() {
		return msg;
	}

	public List<TaskInfoBean> getTaskList() {
		return taskList;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public boolean isResultFlag() {
		return resultFlag;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setTaskList(List<TaskInfoBean> taskList) {
		this.taskList = taskList;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
