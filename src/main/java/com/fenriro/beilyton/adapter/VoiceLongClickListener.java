/*
 * Opens the ContextMenu activity for result with request code 3, passing the row position and the
 * VOICE type ordinal.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.im.ContextMenu;
import com.easemob.chat.EMMessage;

/**
 * 语音消息长点击事件
 *
 */
class VoiceLongClickListener implements View.OnLongClickListener {
	final int position;
	final ChatMessageAdapter adapter;
	
	VoiceLongClickListener(ChatMessageAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public boolean onLongClick(View v) {
		adapter.activity.startActivityForResult(new Intent(adapter.activity, ContextMenu.class).putExtra("position", position).putExtra("type",
				EMMessage.Type.VOICE.ordinal()), 3);
		// Returning true consumes the long press, so no normal click follows it.
		return true;
	}
}
