/*
 * Sorts RunningAccountRecordBean items in ascending pinyinName order through a raw Comparator that
 * casts both arguments; the stored activity plays no part in the comparison.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.RunningAccountRecordBean;

import java.util.Comparator;

class RunningAccountPinyinComparator implements Comparator {

	final ManagerLaundryListRecordActivity activity;

	RunningAccountPinyinComparator(ManagerLaundryListRecordActivity activity) {
		this.activity = activity;
	}

	public int compareByPinyin(RunningAccountRecordBean obj1, RunningAccountRecordBean obj2) {
		// A null pinyinName on obj1 throws NullPointerException.
		return obj1.getPinyinName().compareTo(obj2.getPinyinName());
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compare(Object object1, Object object2) {
		return compareByPinyin((RunningAccountRecordBean) object1, (RunningAccountRecordBean) object2);
	}
}
