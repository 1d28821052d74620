/*
 * Parses the reply listing the coach's courses. When its result flag is 8001, it stores the
 * courses in SignRecodActivity.records and shows them through a CourseSignRecordAdapter; any other
 * flag shows the server message as a toast.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.CourseSignRecordAdapter;
import com.fenriro.beilyton.bean.CourseSignRecordBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/** 私教课程及剩余节数 */
class CourseSignRecordCallback extends CoachCallback {
	final SignRecodActivity activity;

	CourseSignRecordCallback(SignRecodActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CourseSignRecordBean bean = JsonUtil.fromJson(result, CourseSignRecordBean.class);
		if (bean.getResultFlag() == 8001) {
			// records is set together with the adapter because SignRecordItemClickListener looks
			// up tapped rows by position in this same list.
			activity.records = bean.getSuccess();
			activity.listView.setAdapter(new CourseSignRecordAdapter(activity.context, activity.records));
		} else {
			ToastUtils.showToast(context, bean.getMessage());
		}
	}
}
