/*
 * Handles a tap on a file message: if the file at path exists locally it is opened through
 * FileUtils.openFile, which needs the adapter's context to be an Activity, otherwise
 * ShowNormalFileActivity is started with the message body under the "msgbody" extra.
 */
package com.fenriro.beilyton.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.im.ShowNormalFileActivity;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.exceptions.EaseMobException;
import com.easemob.util.FileUtils;

import java.io.File;

/**
 * 文件消息点击事件
 *
 */
class FileMessageClickListener implements View.OnClickListener {
	final String path;
	final NormalFileMessageBody messageBody;
	final EMMessage message;
	final ChatMessageAdapter adapter;

	FileMessageClickListener(ChatMessageAdapter adapter, String path,
			NormalFileMessageBody messageBody, EMMessage message) {
		this.adapter = adapter;
		this.path = path;
		this.messageBody = messageBody;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		File file = new File(path);
		if (file != null && file.exists()) {
			// 文件存在，直接打开
			FileUtils.openFile(file, (Activity) adapter.context);
		} else {
			adapter.context.startActivity(new Intent(adapter.context,
					ShowNormalFileActivity.class).putExtra("msgbody",
					messageBody));
		}
		// Only received messages not yet acked send a read receipt; isAcked is set only after the
		// call returns, so a failed ack is tried again on the next tap.
		if (message.direct == EMMessage.Direct.RECEIVE && !message.isAcked) {
			try {
				EMChatManager.getInstance().ackMessageRead(message.getFrom(),
						message.getMsgId());
				message.isAcked = true;
			} catch (EaseMobException e) {
				e.printStackTrace();
			}
		}

	}

}
