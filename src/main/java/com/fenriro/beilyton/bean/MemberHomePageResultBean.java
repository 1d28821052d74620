/*
 * Read-only response for the member home page.
 */
package com.fenriro.beilyton.bean;

import java.util.List;

/**
 * 会员首页：会员卡信息、个性签名、活动和公告。
 */
public class MemberHomePageResultBean extends NewBaseBean {

	private Success success;

	public Success getSuccess() {
		return success;
	}

	public static class Success {
		private MemberHomePageBean member;
		private Sign sign;
		private List<MemberClubActivityBean> promotions;
		private List<ClubNoticeBean> notices;

		public MemberHomePageBean getMember() {
			return member;
		}

		public Sign getSign() {
			return sign;
		}

		public List<MemberClubActivityBean> getPromotions() {
			return promotions;
		}

		public List<ClubNoticeBean> getNotices() {
			return notices;
		}
	}

	/**
	 * The signature text comes wrapped in its own object, so it is read as
	 * getSuccess().getSign().getSign().
	 */
	public static class Sign {
		private String sign;

		public String getSign() {
			return sign;
		}
	}
}
