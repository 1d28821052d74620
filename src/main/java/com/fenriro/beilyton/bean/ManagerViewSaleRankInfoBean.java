/*
 * Wraps a list of ManagerViewSaleRankBean entries together with a success flag and a message code.
 * The list is stored and returned by reference and is null until setSaleRecord is called.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ManagerViewSaleRankInfoBean {
	
     private boolean resultFlag;
     
     /**
 	 * 1失败| 2成功 |    
 	 */
 	private int msg;
 	
 	private List<ManagerViewSaleRankBean> saleRecord;

	public boolean isResultFlag() {
		return resultFlag;
	}

	public int getMsg() {
		return msg;
	}

	public List<ManagerViewSaleRankBean> getSaleRecord() {
		return saleRecord;
	}

	public void setResultFlag(boolean resultFlag) {
		this.resultFlag = resultFlag;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public void setSaleRecord(List<ManagerViewSaleRankBean> saleRecord) {
		this.saleRecord = saleRecord;
	}
 	
 	
	
}
