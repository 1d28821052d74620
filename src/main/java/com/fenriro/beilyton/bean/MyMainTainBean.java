/*
 * Serializable list response; because NewBaseBean is not Serializable, its message and resultFlag
 * are skipped by Java serialization and come back as null and 0.
 */
package com.fenriro.beilyton.bean;

import java.io.Serializable;
import java.util.List;

public class MyMainTainBean extends NewBaseBean implements Serializable {

	private List<Success> success;

	public List<Success> getSuccess() {
		return success;
	}

	public void setSuccess(List<Success> success) {
		this.success = success;
	}

	public static class Success implements Serializable {
	}
}
