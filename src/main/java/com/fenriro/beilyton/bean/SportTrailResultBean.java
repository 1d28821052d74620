package com.fenriro.beilyton.bean;

/** 
 * 运动评估的结果
 *
 */
public class SportTrailResultBean extends NewBaseBean{
	/**
	 * This is null until it is set, so check it before reading models or pagingInfo through it.
	 */
	private SportTrailResultBean$Success success;

	public SportTrailResultBean$Success getSuccess() {
		return success;
	}


	public void setSuccess(SportTrailResultBean$Success success) {
		this.success = success;
	}

}
