/*
 * Feeds a chat list directly from the IM SDK conversation for one user name: count and items are
 * read live on every call, and the sent or received layout is chosen by message direction. Drawing
 * a row does more than display it. A sent message in CREATE state is handed to the SDK from
 * getView, a sent attachment in progress gets a polling timer, and an unacked non-voice message in
 * single chat triggers a background read receipt. The click and long-click listeners and the send
 * callbacks are given this adapter, and refreshMessageStatus posts a redraw to the UI thread.
 */
package com.fenriro.beilyton.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.DateUtils;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.im.ChatActivity;
import com.fenriro.beilyton.utils.ImageLoader;
import com.fenriro.beilyton.utils.ImagePathUtil;
import com.fenriro.beilyton.utils.SmileUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * 聊天界面的消息列表：发出的消息在右、收到的在左。新加的消息显示时才发出，发送中的附件显示进度，失败的点叹号重发；
 * 单聊里收到的消息显示时回执已读。
 */
public class ChatMessageAdapter extends BaseAdapter {
	/**
	 * Used to start activities for results and to post to the UI thread. It is also cast to
	 * ChatActivity to read the id of the voice message now playing.
	 */
	Activity activity;
	Context context;
	/**
	 * Lets refresh scroll to the newest row.
	 */
	ListView listView;
	private final String username;
	private final EMConversation conversation;
	private final LayoutInflater inflater;
	private final ImageLoader imageLoader;
	/**
	 * One Timer per message id for attachments in progress. An entry stops a redraw of the same
	 * row from starting a second timer.
	 */
	private final Map<String, Timer> timers = new HashMap<String, Timer>();

	public ChatMessageAdapter(Activity activity, String username, ListView listView) {
		this.activity = activity;
		this.context = activity;
		this.username = username;
		this.listView = listView;
		// The conversation is fetched once, but getCount and getItem read it live, so messages the
		// SDK adds appear after the next notify.
		conversation = EMChatManager.getInstance().getConversation(username);
		inflater = LayoutInflater.from(activity);
		imageLoader = new ImageLoader(activity);
	}

	/** 重画并滚到最后一条 */
	public void refresh() {
		notifyDataSetChanged();
		// Selecting the last index scrolls to the newest message.
		listView.setSelection(getCount() - 1);
	}

	@Override
	public int getCount() {
		return conversation.getMsgCount();
	}

	@Override
	public EMMessage getItem(int position) {
		return conversation.getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// Sent rows are type 0 and received rows type 1, so the list only recycles a row into one
		// of the same direction. getView relies on this when it reuses the holder kept in the tag.
		return getItem(position).direct == EMMessage.Direct.SEND ? 0 : 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = getItem(position);
		boolean sent = message.direct == EMMessage.Direct.SEND;
		MessageHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(sent ? R.layout.row_sent_message : R.layout.row_received_message, null);
			holder = new MessageHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (MessageHolder) convertView.getTag();
		}
		// The timestamp shows on the first row, and on any row whose time DateUtils judges not
		// close enough to the previous message; otherwise it is hidden.
		if (position == 0 || !DateUtils.isCloseEnough(message.getMsgTime(), getItem(position - 1).getMsgTime())) {
			holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
			holder.timeText.setVisibility(View.VISIBLE);
		} else {
			holder.timeText.setVisibility(View.GONE);
		}
		// A recycled row may still carry an image, voice icon, percentage or click handler from
		// another message, so each of these is reset before the per-type branch.
		holder.content.setVisibility(View.VISIBLE);
		holder.image.setVisibility(View.GONE);
		holder.voice.setVisibility(View.GONE);
		holder.progressText.setVisibility(View.GONE);
		holder.bubble.setOnClickListener(null);
		// This is the default long-press menu; location and voice rows replace it below.
		holder.bubble.setOnLongClickListener(new MessageLongClickListener(this, position, message.getType()));
		switch (message.getType()) {
		case TXT:
			holder.content.setText(SmileUtils.getSmiledText(context, ((TextMessageBody) message.getBody()).getMessage()), TextView.BufferType.SPANNABLE);
			break;
		case IMAGE:
			showImage(message, holder);
			break;
		case VOICE:
			showVoice(message, holder, position);
			break;
		case LOCATION:
			holder.content.setText(context.getString(R.string.location_prefix) + ((LocationMessageBody) message.getBody()).getAddress());
			holder.bubble.setOnLongClickListener(new LocationLongClickListener(this, position));
			break;
		case FILE:
			NormalFileMessageBody fileBody = (NormalFileMessageBody) message.getBody();
			// Size in whole KB, rounded down but never below 1. For example, 500 bytes shows 1KB
			// and 3000 bytes shows 2KB.
			holder.content.setText(context.getString(R.string.file) + fileBody.getFileName() + " " + Math.max(1, fileBody.getFileSize() / 1024) + "KB");
			holder.bubble.setOnClickListener(new FileMessageClickListener(this, String.valueOf(fileBody.getLocalUrl()), fileBody, message));
			break;
		default:
			// Every other message type shows only the video label.
			holder.content.setText(R.string.video);
			break;
		}
		if (sent) {
			showSendStatus(message, holder);
		} else {
			showReceived(message, holder);
		}
		return convertView;
	}

	private void showImage(EMMessage message, MessageHolder holder) {
		ImageMessageBody body = (ImageMessageBody) message.getBody();
		holder.content.setVisibility(View.GONE);
		holder.image.setVisibility(View.VISIBLE);
		// Sent images, and received ones without a remote URL, use the local file. Other received
		// images use the thumbnail path derived from the remote URL.
		String path = message.direct == EMMessage.Direct.SEND || body.getRemoteUrl() == null ? body.getLocalUrl()
				: ImagePathUtil.getThumbnailPath(body.getRemoteUrl());
		// On a memory-cache miss the file is decoded with inSampleSize 2, which gives half the
		// width and height and a quarter of the pixels. The result is then cached under the same
		// path.
		Bitmap bitmap = imageLoader.getMemoryBitmap(path);
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 2;
			bitmap = BitmapFactory.decodeFile(path, options);
			imageLoader.putMemoryBitmap(path, bitmap);
		}
		// The tag is replaced with this message's remote URL, which may be null, so a recycled
		// view never keeps the previous message's tag.
		holder.image.setTag(body.getRemoteUrl());
		if (bitmap != null) {
			holder.image.setImageBitmap(bitmap);
		} else {
			holder.image.setImageResource(R.drawable.default_avatar);
			if (body.getRemoteUrl() != null) {
				imageLoader.loadImage(body.getRemoteUrl(), new ImageViewBitmapCallback(this));
			}
		}
	}

	private void showVoice(EMMessage message, MessageHolder holder, int position) {
		boolean sent = message.direct == EMMessage.Direct.SEND;
		holder.voice.setVisibility(View.VISIBLE);
		// Shows the length followed by a double quote mark; a length of 5 shows 5".
		holder.content.setText(((VoiceMessageBody) message.getBody()).getLength() + "\"");
		// The hosting activity must be a ChatActivity, or this cast throws.
		String playing = ((ChatActivity) activity).playMsgId;
		// Only the row whose id matches the message now playing runs the animated icon; every
		// other row, including recycled ones, shows the static icon.
		if (VoicePlayer.isPlaying && message.getMsgId().equals(playing)) {
			holder.voice.setImageResource(sent ? R.anim.voice_to_icon : R.anim.voice_from_icon);
			((AnimationDrawable) holder.voice.getDrawable()).start();
		} else {
			holder.voice.setImageResource(sent ? R.drawable.chatto_voice_playing : R.drawable.chatfrom_voice_playing);
		}
		// A new player is attached on every draw, bound to this row's voice icon and unread
		// marker.
		holder.bubble.setOnClickListener(new VoicePlayer(message, holder.voice, holder.unreadVoice, this, activity, username));
		holder.bubble.setOnLongClickListener(new VoiceLongClickListener(this, position));
	}

	private void showSendStatus(EMMessage message, MessageHolder holder) {
		// The fail icon sets the message back to CREATE, so the next draw sends it again.
		holder.failView.setOnClickListener(new ResendClickListener(this, message));
		// The spinner shows while the message is in CREATE or INPROGRESS and hides once it has
		// succeeded or failed.
		holder.progressBar.setVisibility(message.status == EMMessage.Status.SUCCESS || message.status == EMMessage.Status.FAIL ? View.GONE : View.VISIBLE);
		holder.failView.setVisibility(message.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
		// getView acts as the send trigger: a message in CREATE is sent when its row is drawn.
		if (message.status == EMMessage.Status.CREATE) {
			send(message, holder);
		} else if (message.status == EMMessage.Status.INPROGRESS && message.getType() != EMMessage.Type.TXT && !timers.containsKey(message.getMsgId())) {
			// Text needs no progress display. Each attachment gets one timer per message id, which
			// ticks at once and then every 500 ms.
			Timer timer = new Timer();
			timers.put(message.getMsgId(), timer);
			timer.schedule(new MessageProgressTimerTask(this, holder, message, timer), 0, 500);
		}
		// Receipts show only in single chat, and read takes precedence over delivered when both
		// flags are set.
		if (message.getChatType() == EMMessage.ChatType.Chat && (message.isAcked || message.isDelivered)) {
			holder.ackText.setText(message.isAcked ? "已读" : "已送达");
			holder.ackText.setVisibility(View.VISIBLE);
		} else {
			holder.ackText.setVisibility(View.GONE);
		}
	}

	private void send(EMMessage message, MessageHolder holder) {
		EMCallBack callback;
		// Images show a percentage starting at 0%. Images and voice each get their own callback,
		// and every other type uses the generic one.
		if (message.getType() == EMMessage.Type.IMAGE) {
			holder.progressText.setVisibility(View.VISIBLE);
			holder.progressText.setText("0%");
			callback = new ImageSendCallback(this, message, holder);
		} else if (message.getType() == EMMessage.Type.VOICE) {
			callback = new VoiceSendCallback(this, holder);
		} else {
			callback = new MessageSendCallback(this, message, holder);
		}
		EMChatManager.getInstance().sendMessage(message, callback);
	}

	private void showReceived(EMMessage message, MessageHolder holder) {
		// The spinner shows only while a received message is INPROGRESS.
		holder.progressBar.setVisibility(message.status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
		// The unread marker is shown only on voice messages that are not yet acked.
		holder.unreadVoice.setVisibility(message.getType() == EMMessage.Type.VOICE && !message.isAcked ? View.VISIBLE : View.GONE);
		if (message.getChatType() == EMMessage.ChatType.GroupChat) {
			// In group chat the sender's contact nick is shown. It falls back to the raw user name
			// when the contact map, the contact or its nick is missing.
			Map<String, User> contacts = MyApplication.getInstance().getContacts();
			User user = contacts == null ? null : contacts.get(message.getFrom());
			holder.nameText.setText(user != null && user.getNick() != null ? user.getNick() : message.getFrom());
			holder.nameText.setVisibility(View.VISIBLE);
		} else {
			holder.nameText.setVisibility(View.GONE);
			// Non-voice messages in single chat are marked read as soon as they are drawn. The
			// flag is set before the thread starts, so a redraw during the request does not send a
			// second receipt; ReadAckRunnable clears it on failure so a later draw retries.
			if (!message.isAcked && message.getType() != EMMessage.Type.VOICE) {
				message.isAcked = true;
				new Thread(new ReadAckRunnable(message)).start();
			}
		}
	}

	/** 发送结束（成功或失败）后在主线程刷新这一行 */
	void refreshMessageStatus(EMMessage message, MessageHolder holder) {
		// Posts the redraw to the UI thread, so this can be called from any thread.
		activity.runOnUiThread(new SendStatusRunnable(this, message));
	}
}
