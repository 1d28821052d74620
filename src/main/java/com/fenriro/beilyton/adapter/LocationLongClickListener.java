/*
 * Opens the ContextMenu activity for result with request code 3, passing the row position and the
 * LOCATION type ordinal.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.im.ContextMenu;
import com.easemob.chat.EMMessage;

/**
 * 地理位置长点击事件
 *
 */
class LocationLongClickListener implements View.OnLongClickListener {
	final int position;
	final ChatMessageAdapter adapter;
	
	LocationLongClickListener(ChatMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public boolean onLongClick(View v) {
		adapter.activity
				.startActivityForResult((new Intent(adapter.activity, ContextMenu.class)).putExtra(
						"position", position).putExtra("type",
						EMMessage.Type.LOCATION.ordinal()),
						3);
		// Returning false leaves the long press unconsumed, so the view's normal click can still
		// fire on release.
		return false;
	}
}
