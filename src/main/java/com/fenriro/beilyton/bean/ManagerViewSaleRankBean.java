/*
 * Holds one salesperson's ranking entry: an int rankFlag, a name, a double sales amount, an int
 * order count and an int valid-person count. Values are stored as set, and neither the rank nor
 * any per-order figure is computed here; for example, 3000 over 4 orders gives 750 only if the
 * reader divides.
 */
package com.fenriro.beilyton.bean;

public class ManagerViewSaleRankBean {
     private int rankFlag;
     /**
      * 销售名字
      */
     private String salerName;
     /**
      * 销售金额
      */
     private double totalPrice;
     /**
      * 订单数
      */
     private int orderNum;
     /**
      * 有效人数
      */
     private int admitNum;
	public int getRankFlag() {
		return rankFlag;
	}
	public String getSalerName() {
		return salerName;
	}
	public double getTotalPrice() {
		return totalPrice;
	}
	public int getOrderNum() {
		return orderNum;
	}
	public int getAdmitNum() {
		return admitNum;
	}
	public void setRankFlag(int rankFlag) {
		this.rankFlag = rankFlag;
	}
	public void setSalerName(String salerName) {
		this.salerName = salerName;
	}
	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}
	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}
	public void setAdmitNum(int admitNum) {
		this.admitNum = admitNum;
	}
     
     
	
}
