/*
 * Forwards a click on a club name to the adapter's OnItemClickListener, passing the row position
 * captured when the row was bound. A null listener makes the click do nothing.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

/**
 * 会所条目点击事件
 */
class ClubItemClickListener implements View.OnClickListener {

	final ClubsInfosAdapter adapter;
	final int position;

	ClubItemClickListener(ClubsInfosAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onItemClick2(position);
		}
	}

}
