/*
 * Orders members by their pinyin names.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.bean.CoachTodayCareMemberBean;

import java.util.Comparator;

/** 按拼音首字母升序 */
class CareMemberComparator implements Comparator<CoachTodayCareMemberBean> {
	final CoachTodayCareActivity activity;

	CareMemberComparator(CoachTodayCareActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(CoachTodayCareMemberBean first, CoachTodayCareMemberBean second) {
		// compareTo covers the whole string and is case-sensitive, so names with the same first
		// letter are ordered by the following characters; a null pinyinName on the first argument
		// throws.
		return first.getPinyinName().compareTo(second.getPinyinName());
	}
}
