/*
 * Response holder for an employee selection list, with an int msg and a boolean resultFlag next to
 * the list. It does not extend NewBaseBean and keeps these status fields itself.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 *
 * 选择销售，教练的实体类信息
 */
public class ManagerChooseSaleOrCoachInfoBean {

	private List<ManagerChooseSaleOrCoachBean> employee;
	/**
	 * An int, not text, and 0 when absent. resultFlag defaults to false.
	 */
	private int msg;
	private boolean resultFlag;
	public List<ManagerChooseSaleOrCoachBean> getEmployee() {
		return employee;
	}
	public int getMsg() {
		return msg;
	}
	public boolean isResultFlag() {
		return resultFlag;
	}
	public void setEmployee(List<ManagerChooseSaleOrCoachBean> employee) {
		this.employee = employee;
	}
	public void setMsg(int msg) {
		this.msg = msg;
	}
	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}
	
	
}
