/*
 * Sorts users by header, then by their toString text when the headers are equal.
 */
package com.fenriro.beilyton.im;

import com.fenriro.beilyton.bean.User;

import java.util.Comparator;

/**
 * 按首字母 A–Z 排，"#" 在最后；同一字母按显示的名字
 */
class ContactNameComparator implements Comparator<User> {
	final ContactListActivity activity;

	ContactNameComparator(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(User lhs, User rhs) {
		// Mapping "#" to "~" sorts it after the letters, because "~" comes after 'A' to 'Z' in
		// char order. String.valueOf turns a null header into "null".
		String left = "#".equals(lhs.getHeader()) ? "~" : String.valueOf(lhs.getHeader());
		String right = "#".equals(rhs.getHeader()) ? "~" : String.valueOf(rhs.getHeader());
		int byHeader = left.compareTo(right);
		return byHeader != 0 ? byHeader : lhs.toString().compareTo(rhs.toString());
	}
}
