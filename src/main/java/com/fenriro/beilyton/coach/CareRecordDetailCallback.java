/*
 * Shows one day's maintenance: the count goes into the summary line and the member records into a
 * new adapter on each reply.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.CoachTodayCareMemberAdapter;
import com.fenriro.beilyton.bean.CoachTodayCareMemberInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;

/** 一天的维护明细 */
class CareRecordDetailCallback extends CoachCallback {
	final CoachCareRecordDetailActivity activity;

	CareRecordDetailCallback(CoachCareRecordDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachTodayCareMemberInfoBean bean = JsonUtil.fromJson(result, CoachTodayCareMemberInfoBean.class);
		if (bean.isResultFlag()) {
			// For example, a count of 3 makes the summary read 共维护 3 人.
			activity.summaryText.setText("共维护 " + bean.getMaintenanceCounts() + " 人");
			activity.listView.setAdapter(new CoachTodayCareMemberAdapter(activity.context, bean.getMemberMaintainRecord()));
		} else {
			showError(bean.getMsg());
		}
	}
}
