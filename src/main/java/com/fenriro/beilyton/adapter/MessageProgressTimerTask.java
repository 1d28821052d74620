/*
 * Runs on the Timer's background thread, so each tick only posts a MessageProgressUpdater to the
 * UI thread; it carries the holder, message and timer so the updater can cancel the timer once the
 * send ends.
 */
package com.fenriro.beilyton.adapter;

import com.easemob.chat.EMMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息进度定时器
 */
class MessageProgressTimerTask extends TimerTask {
	final MessageHolder messageHolder;
	final EMMessage message;
	final Timer timer;
	final ChatMessageAdapter adapter;
	
	MessageProgressTimerTask(ChatMessageAdapter adapter,
			MessageHolder messageHolder, EMMessage message, Timer timer) {
		this.adapter = adapter;
		this.messageHolder = messageHolder;
		this.message = message;
		this.timer = timer;
	}

	@Override
	public void run() {
		adapter.activity.runOnUiThread(new MessageProgressUpdater(this));
	}
}
