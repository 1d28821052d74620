package com.fenriro.beilyton.bean;

import java.util.List;

public class SportTrailResultBean$Success {
	private List<SportTrailResultBean$DayFitnessRecord> models;
	/**
	 * pagingInfo and models are set separately, so paging data may be present while models is null
	 * or empty.
	 */
	private PageInfoBean pagingInfo;

	public List<SportTrailResultBean$DayFitnessRecord> getModels() {
		return models;
	}

	public PageInfoBean getPagingInfo() {
		return pagingInfo;
	}

	public void setModels(List<SportTrailResultBean$DayFitnessRecord> models) {
		this.models = models;
	}

	public void setPagingInfo(PageInfoBean pagingInfo) {
		this.pagingInfo = pagingInfo;
	}

}
