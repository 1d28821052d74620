/*
 * Parses the weekly lesson reply. On success it keeps the weeks on the activity and hands them to
 * a new CoachLessonAdapter; otherwise it shows the text for the error code.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.CoachLessonAdapter;
import com.fenriro.beilyton.bean.CoachLessonInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;

/** 本周私教课表 */
class CoachLessonCallback extends CoachCallback {
	final CoachLessonActivity activity;

	CoachLessonCallback(CoachLessonActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachLessonInfoBean bean = JsonUtil.fromJson(result, CoachLessonInfoBean.class);
		if (bean.isResultFlag()) {
			activity.weeks = bean.getWeekCourse();
			activity.listView.setAdapter(new CoachLessonAdapter(activity.context, activity.weeks));
		} else {
			showError(bean.getMsg());
		}
	}
}
