/*
 * Parses the sign-in time reply for one course. When its result flag is 8001, it hands the list to
 * a PersonalSignCourseAdapter on the detail screen; any other flag shows the server message as a
 * toast.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.PersonalSignCourseAdapter;
import com.fenriro.beilyton.bean.PersonalSignCourseRecordBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/** 一门课的签到时间 */
class PersonalSignRecordCallback extends CoachCallback {
	final CourseSignRecordDetailActivity activity;

	PersonalSignRecordCallback(CourseSignRecordDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		PersonalSignCourseRecordBean bean = JsonUtil.fromJson(result, PersonalSignCourseRecordBean.class);
		if (bean.getResultFlag() == 8001) {
			// The list goes only to the adapter; no field on the activity keeps it.
			activity.listView.setAdapter(new PersonalSignCourseAdapter(activity.context, bean.getSuccess()));
		} else {
			ToastUtils.showToast(context, bean.getMessage());
		}
	}
}
