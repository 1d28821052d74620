/*
 * Runs on the UI thread through refreshMessageStatus once a send ends: it warns on failure, then
 * redraws.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Toast;

import com.easemob.chat.EMMessage;
import com.fenriro.beilyton.R;

/**
 * 主线程里显示消息的发送结果，失败时提示
 */
class SendStatusRunnable implements Runnable {
	final ChatMessageAdapter adapter;
	final EMMessage message;

	SendStatusRunnable(ChatMessageAdapter adapter, EMMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void run() {
		// Only FAIL shows the toast, whose text joins two string resources directly. A success
		// just redraws, so the spinner and receipt update.
		if (message.status == EMMessage.Status.FAIL) {
			Toast.makeText(adapter.activity, adapter.activity.getString(R.string.send_fail) + adapter.activity.getString(R.string.connect_failuer_toast),
					Toast.LENGTH_SHORT).show();
		}
		adapter.notifyDataSetChanged();
	}
}
