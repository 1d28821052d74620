/*
 * Holds one coach ranking entry: a name, a private-coaching amount as a double and an int
 * rankFlag. Nothing here orders entries, so the rank is whatever the caller sets.
 */
package com.fenriro.beilyton.bean;

public class ManagerViewCoachRankBean {
	
     private String coachName;
     
     private double privateMoney;
     
     private int rankFlag;

	public String getCoachName() {
		return coachName;
	}

	public double getPrivateMoney() {
		return privateMoney;
	}

	public int getRankFlag() {
		return rankFlag;
	}

	public void setCoachName(String coachName) {
		this.coachName = coachName;
	}

	public void setPrivateMoney(double privateMoney) {
		this.privateMoney = privateMoney;
	}

	public void setRankFlag(int rankFlag) {
		this.rankFlag = rankFlag;
	}
     
	
}
