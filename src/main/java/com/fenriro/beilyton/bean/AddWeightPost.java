/*
 * Pairs a member id with a whole-number weight; both start at 0 until set, and the setters accept
 * any int.
 */
package com.fenriro.beilyton.bean;

public class AddWeightPost {
	
	private int memberId;
	
	private int weight;
	
	
	
	
	
	public int getMemberId() {
		return memberId;
	}



	public int getWeight() {
		return weight;
	}



	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}



	public void setWeight(int weight) {
		this.weight = weight;
	}

}
