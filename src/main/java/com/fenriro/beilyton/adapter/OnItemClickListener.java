/*
 * ClubItemClickListener calls onItemClick2 with the position of the tapped club name row in
 * ClubsInfosAdapter.
 */
package com.fenriro.beilyton.adapter;

/**
 * 条目点击事件回调
 */
public interface OnItemClickListener {
	void onItemClick2(int position);
}
