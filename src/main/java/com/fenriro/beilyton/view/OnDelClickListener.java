/*
 * Callback for a tap on a row's delete button, given that row's adapter position.
 */
package com.fenriro.beilyton.view;

/**
 * QQListView 中某一行的删除按钮被点击。
 */
public interface OnDelClickListener {
	void onDelClick(int position);
}
