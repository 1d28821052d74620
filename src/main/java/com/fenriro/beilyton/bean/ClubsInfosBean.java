/*
 * Wraps the club list returned in the success field; each entry carries a club id and a club name,
 * exposed through getters only.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class ClubsInfosBean extends NewBaseBean {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public static class Success {
		private int id;
		private String name;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
