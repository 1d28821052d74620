/*
 * Opens the message context menu when a chat row is long-pressed.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.fenriro.beilyton.im.ContextMenu;

/**
 * 文字、图片、文件消息长按：打开消息菜单
 */
class MessageLongClickListener implements View.OnLongClickListener {
	final ChatMessageAdapter adapter;
	final int position;
	final EMMessage.Type type;

	MessageLongClickListener(ChatMessageAdapter adapter, int position, EMMessage.Type type) {
		this.adapter = adapter;
		this.position = position;
		this.type = type;
	}

	@Override
	public boolean onLongClick(View v) {
		// The menu receives the row position and the message type as its enum ordinal, and its
		// result returns to the activity under request code 3. Returning true consumes the press,
		// so no click follows.
		adapter.activity.startActivityForResult(new Intent(adapter.activity, ContextMenu.class).putExtra("position", position)
				.putExtra("type", type.ordinal()), 3);
		return true;
	}
}
