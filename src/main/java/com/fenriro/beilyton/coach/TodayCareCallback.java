/*
 * Turns the today-care reply into the screen's state. On success it writes the summary line,
 * stores the member list on the activity and gives each member the pinyin initials of its user
 * name. It then sorts with CareMemberComparator and builds the list adapter and the letter index
 * from the sorted list. A false result flag shows the server message instead and leaves the screen
 * as it was.
 */
package com.fenriro.beilyton.coach;

import android.widget.ArrayAdapter;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.CareMemberAdapter;
import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;
import com.fenriro.beilyton.bean.CoachTodayCareMemberInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.PinyinUtil;

import java.util.Collections;

/** 今日待维护会员：取拼音首字母后按 A-Z 排序。 */
class TodayCareCallback extends CoachCallback {
	final CoachTodayCareActivity activity;

	TodayCareCallback(CoachTodayCareActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachTodayCareMemberInfoBean bean = JsonUtil.fromJson(result, CoachTodayCareMemberInfoBean.class);
		if (!bean.isResultFlag()) {
			showError(bean.getMsg());
			return;
		}
		activity.summaryText.setText("今日待维护 " + bean.getCount() + " 人，已维护 " + bean.getMaintenanceCounts() + " 人");
		activity.members = bean.getMemberMaintainRecord();
		// Every member gets its initials before the sort and before the adapter is built, so
		// anything reading them sees them filled in.
		for (CoachTodayCareMemberBean member : activity.members) {
			member.setPinyinName(PinyinUtil.toPinyinInitials(member.getUserName()));
		}
		Collections.sort(activity.members, new CareMemberComparator(activity));
		activity.adapter = new CareMemberAdapter(activity.context, activity.members);
		activity.listView.setAdapter(activity.adapter);
		// The letter column shows whatever sections the new adapter reports, so it is rebuilt
		// together with the member list.
		activity.letterView.setAdapter(new ArrayAdapter<Object>(activity.context, R.layout.care_letter_item, activity.adapter.getSections()));
	}
}
