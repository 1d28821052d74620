/*
 * Wraps a list of ManagerViewCoachRankBean entries together with a success flag and a message
 * code. The list keeps whatever order the caller gives it, because it is stored and returned by
 * reference.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ManagerViewCoachRankInfoBean {
	
     private boolean resultFlag;
     
     private List<ManagerViewCoachRankBean> coachRecord;
     
     /**
 	 * 1失败| 2成功 | 3没有教练排行 |    
 	 */
 	private int msg;

	public boolean isResultFlag() {
		return resultFlag;
	}

	public List<ManagerViewCoachRankBean> getCoachRecord() {
		return coachRecord;
	}

	public int getMsg() {
		return msg;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setCoachRecord(List<ManagerViewCoachRankBean> coachRecord) {
		this.coachRecord = coachRecord;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}
     
     
	
}
