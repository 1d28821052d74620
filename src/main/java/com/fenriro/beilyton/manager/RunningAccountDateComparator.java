/*
 * Sorts RunningAccountRecordBean items for ManagerLaundryListRecordActivity in descending
 * createDate order; the raw Comparator casts each argument, so any other element type throws
 * ClassCastException. The stored activity is not used.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.RunningAccountRecordBean;

import java.util.Comparator;

class RunningAccountDateComparator implements Comparator {

	final ManagerLaundryListRecordActivity activity;

	RunningAccountDateComparator(ManagerLaundryListRecordActivity activity) {
		this.activity = activity;
	}

	public int compareByDate(RunningAccountRecordBean obj1, RunningAccountRecordBean obj2) {
		// The operands are swapped, so larger createDate values sort first.
		return obj2.getCreateDate().compareTo(obj1.getCreateDate());
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compare(Object object1, Object object2) {
		return compareByDate((RunningAccountRecordBean) object1, (RunningAccountRecordBean) object2);
	}
}
