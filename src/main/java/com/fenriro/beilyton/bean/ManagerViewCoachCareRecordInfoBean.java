/*
 * Wraps a list of ManagerViewCoachCareRecordBean entries together with a success flag and a
 * numeric message code. The list is stored and returned by reference, is null until it is set, and
 * is not filtered or sorted here.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ManagerViewCoachCareRecordInfoBean {
	
     private boolean resultFlag;
    
     private List<ManagerViewCoachCareRecordBean> workTargetForEmployee;
     /**
 	 * 1失败| 2成功 | 3 体测人数 | 4 计划量 | 5 实出量 |   
 	 */
 	private int msg;

	public boolean isResultFlag() {
		return resultFlag;
	}

	public List<ManagerViewCoachCareRecordBean> getWorkTargetForEmployee() {
		return workTargetForEmployee;
	}

	public int getMsg() {
		return msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setWorkTargetForEmployee(
			List<ManagerViewCoachCareRecordBean> workTargetForEmployee) {
		this.workTargetForEmployee = workTargetForEmployee;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}
     
	
}
