/*
 * Handles the reply to recording one member's maintenance. When resultFlag is true it shows a
 * toast and calls loadMembers to fetch the list again; otherwise it shows the text for the error
 * code.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/** 记一次维护后刷新今日待维护列表。 */
class AddCareCallback extends CoachCallback {
	final CoachTodayCareActivity activity;

	AddCareCallback(CoachTodayCareActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		BaseBean bean = JsonUtil.fromJson(result, BaseBean.class);
		if (bean.isResultFlag()) {
			ToastUtils.showToast(context, "维护成功");
			activity.loadMembers();
		} else {
			showError(bean.getMsg());
		}
	}
}
