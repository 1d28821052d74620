/*
 * Pairs a name with an int complete count, as one entry of the list in
 * ManagerViewCoachCareRecordInfoBean, and both values are stored as set.
 */
package com.fenriro.beilyton.bean;

public class ManagerViewCoachCareRecordBean {
	
     private String name;
     
     private int complete;

	public String getName() {
		return name;
	}

	public int getComplete() {
		return complete;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}
     
}
