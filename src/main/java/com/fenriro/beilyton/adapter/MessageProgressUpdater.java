/*
 * Runs on the UI thread for each timer tick: it shows the progress bar and the percentage from
 * message.progress, then checks the status. SUCCESS hides both and cancels the timer; FAIL hides
 * them, shows the fail view, toasts the two joined error strings and cancels. Any other status
 * leaves the timer running so the next tick polls again.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.Toast;

import com.fenriro.beilyton.R;
import com.easemob.chat.EMMessage;

/**
 * 消息进度变化操作
 *
 */
class MessageProgressUpdater implements Runnable {
	final MessageProgressTimerTask task;
	
	MessageProgressUpdater(MessageProgressTimerTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.messageHolder.progressBar.setVisibility(View.VISIBLE);
		task.messageHolder.progressText.setVisibility(View.VISIBLE);
		task.messageHolder.progressText.setText(task.message.progress + "%");
		if (task.message.status == EMMessage.Status.SUCCESS) {
			task.messageHolder.progressBar.setVisibility(View.INVISIBLE);
			task.messageHolder.progressText.setVisibility(View.INVISIBLE);
			task.timer.cancel();
		} else if (task.message.status == EMMessage.Status.FAIL) {
			task.messageHolder.progressBar.setVisibility(View.INVISIBLE);
			task.messageHolder.progressText.setVisibility(View.INVISIBLE);
			task.messageHolder.failView.setVisibility(View.VISIBLE);
			Toast.makeText(
					task.adapter.activity,
					task.adapter.activity.getString(R.string.send_fail)
							+ task.adapter.activity
									.getString(R.string.connect_failuer_toast),
					Toast.LENGTH_SHORT).show();
			task.timer.cancel();
		}
	}
}
