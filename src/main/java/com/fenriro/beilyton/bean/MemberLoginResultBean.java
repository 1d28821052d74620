/*
 * Login response: the inherited message and int result flag, plus a list of MemberInfoBean entries
 * in success.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

public class MemberLoginResultBean extends NewBaseBean {

	private List<MemberInfoBean> success;

	public List<MemberInfoBean> getSuccess() {
		return success;
	}

	public void setSuccess(List<MemberInfoBean> success) {
		this.success = success;
	}

}
