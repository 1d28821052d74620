/*
 * Parses the care-record reply and shows it. The first load builds the adapter, and later loads
 * hand the new list to that same adapter.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.CoachDailyCareRecordAdapter;
import com.fenriro.beilyton.bean.CoachCareRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;

/** 每日维护简报 */
class CareRecordCallback extends CoachCallback {
	final CoachCareRecordActivity activity;

	CareRecordCallback(CoachCareRecordActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachCareRecordInfoBean bean = JsonUtil.fromJson(result, CoachCareRecordInfoBean.class);
		if (!bean.isResultFlag()) {
			showError(bean.getMsg());
			return;
		}
		// records is replaced before the adapter sees it, because CareRecordItemClickListener
		// reads activity.records to find the tapped day.
		activity.records = bean.getReturnNameAndIdForm();
		if (activity.adapter == null) {
			activity.adapter = new CoachDailyCareRecordAdapter(activity.context, activity.records);
			activity.listView.setAdapter(activity.adapter);
		} else {
			activity.adapter.setRecords(activity.records);
		}
	}
}
