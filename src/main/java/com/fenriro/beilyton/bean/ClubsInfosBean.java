package com.fenriro.beilyton.bean;

import java.util.List;

public class ClubsInfosBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private String name;

		public String getName() {
			return name;
		}
	}
}
