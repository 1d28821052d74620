/*
 * Caches the views of one chat row, so ChatMessageAdapter looks them up once per inflated row and
 * stores the holder as the row's tag.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenriro.beilyton.R;

/**
 * 一行聊天消息的控件；发出的行没有发送者名字和未听标记，收到的行没有失败标记和回执
 */
class MessageHolder {
	TextView timeText;
	TextView nameText;
	/**
	 * The bubble is the click and long-click target for every message type.
	 */
	LinearLayout bubble;
	TextView content;
	ImageView image;
	ImageView voice;
	ImageView unreadVoice;
	ProgressBar progressBar;
	/**
	 * Shows the send percentage for images.
	 */
	TextView progressText;
	/**
	 * Tapping this icon resets a failed message for resending.
	 */
	ImageView failView;
	TextView ackText;

	/**
	 * Both sent and received layouts pass through here. findViewById returns null for ids a layout
	 * lacks, so callers must only touch the fields that layout provides.
	 */
	MessageHolder(View row) {
		timeText = (TextView) row.findViewById(R.id.timestamp);
		nameText = (TextView) row.findViewById(R.id.tv_userid);
		bubble = (LinearLayout) row.findViewById(R.id.bubble);
		content = (TextView) row.findViewById(R.id.tv_chatcontent);
		image = (ImageView) row.findViewById(R.id.iv_sendPicture);
		voice = (ImageView) row.findViewById(R.id.iv_voice);
		unreadVoice = (ImageView) row.findViewById(R.id.iv_unread_voice);
		progressBar = (ProgressBar) row.findViewById(R.id.pb_sending);
		progressText = (TextView) row.findViewById(R.id.percentage);
		failView = (ImageView) row.findViewById(R.id.msg_status);
		ackText = (TextView) row.findViewById(R.id.tv_ack);
	}
}
