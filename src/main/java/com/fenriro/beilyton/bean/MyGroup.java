/*
 * Wraps an Easemob EMGroup so that toString, and any list label built from it, yields the group
 * name.
 */
package com.fenriro.beilyton.bean;

import com.easemob.chat.EMGroup;

public class MyGroup {

	public MyGroup(EMGroup emGroup) {
		super();
		this.emGroup = emGroup;
	}

	private EMGroup emGroup;

	public EMGroup getEmGroup() {
		return emGroup;
	}

	public void setEmGroup(EMGroup emGroup) {
		this.emGroup = emGroup;
	}
	
	public String toString() {
		return emGroup.getGroupName();
	}
}
