/*
 * Runs one chat screen for either a single user or a group, chosen by the chatType extra. onCreate
 * resolves the conversation id and title, builds the message list and the emoji grid, and
 * registers a receiver for new-message and ack broadcasts. Each send method builds one EMMessage
 * and passes it to send, which adds it to the conversation and refreshes the adapter. Pictures,
 * files and long-press menu results come back through onActivityResult, and locations come through
 * ChatLocationListener. The receiver is unregistered in onDestroy.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.NormalFileMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.adapter.ChatMessageAdapter;
import com.fenriro.beilyton.adapter.VoicePlayer;
import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.utils.SmileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单聊（extra userId）与群聊（chatType 2、groupId）：文字、表情、图片、语音、文件、位置，失败重发，已读回执，长按菜单
 */
public class ChatActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * These are the values of the chatType extra; a missing extra falls back to CHATTYPE_SINGLE.
	 */
	public static final int CHATTYPE_SINGLE = 1;
	public static final int CHATTYPE_GROUP = 2;
	/**
	 * These request codes let onActivityResult tell apart the context menu, picture picker, group
	 * details and file picker results.
	 */
	static final int REQUEST_CODE_CONTEXT_MENU = 3;
	static final int REQUEST_CODE_LOCAL = 19;
	static final int REQUEST_CODE_GROUP_DETAIL = 21;
	static final int REQUEST_CODE_SELECT_FILE = 24;

	/** 正在播放的语音消息 */
	public String playMsgId;
	int chatType;
	/**
	 * Holds the peer's user name in single chat and the group id in group chat. It keys the
	 * conversation and is set as each message's recipient.
	 */
	String toChatUsername;
	EMConversation conversation;
	ChatMessageAdapter adapter;
	ListView listView;
	EditText messageInput;
	Button speakButton;
	Button modeButton;
	View emojiPanel;
	View morePanel;
	/**
	 * Each location tap replaces this with a new client, and ChatLocationListener stops it after
	 * the first fix.
	 */
	LocationClient locationClient;
	private ChatReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		chatType = getIntent().getIntExtra("chatType", CHATTYPE_SINGLE);
		TextView title = (TextView) findViewById(R.id.name);
		TextView action = (TextView) findViewById(R.id.title_action);
		if (chatType == CHATTYPE_SINGLE) {
			toChatUsername = getIntent().getStringExtra("userId");
			// The contact map may be null and a contact may have no nick; in either case the user
			// name is shown.
			User user = MyApplication.getInstance().getContacts() == null ? null : MyApplication.getInstance().getContacts().get(toChatUsername);
			title.setText(user != null && user.getNick() != null ? user.getNick() : toChatUsername);
			action.setText("语音通话");
		} else {
			toChatUsername = getIntent().getStringExtra("groupId");
			EMGroup group = EMGroupManager.getInstance().getGroup(toChatUsername);
			// If the group is not known locally, the group id is shown as the title.
			title.setText(group != null ? group.getGroupName() : toChatUsername);
			action.setText("群详情");
		}
		conversation = EMChatManager.getInstance().getConversation(toChatUsername);
		// Opening the chat clears its unread count.
		conversation.resetUnreadMsgCount();
		listView = (ListView) findViewById(R.id.list);
		adapter = new ChatMessageAdapter(this, toChatUsername, listView);
		listView.setAdapter(adapter);
		// Scrolls to the newest message; with no messages the position is -1.
		listView.setSelection(adapter.getCount() - 1);
		messageInput = (EditText) findViewById(R.id.et_sendmessage);
		modeButton = (Button) findViewById(R.id.btn_set_mode);
		speakButton = (Button) findViewById(R.id.btn_press_to_speak);
		speakButton.setOnTouchListener(new VoiceTouchListener(this));
		emojiPanel = findViewById(R.id.emoji_panel);
		morePanel = findViewById(R.id.more_panel);
		List<Map<String, Object>> smiles = new ArrayList<Map<String, Object>>();
		// Emoji drawables are named ee_1 to ee_N for N codes. Grid position p therefore shows
		// ee_(p+1) and inserts CODES[p] in onItemClick.
		for (int i = 1; i <= SmileUtils.CODES.length; i++) {
			Map<String, Object> smile = new HashMap<String, Object>();
			smile.put("image", getResources().getIdentifier("ee_" + i, "drawable", getPackageName()));
			smiles.add(smile);
		}
		GridView grid = (GridView) emojiPanel;
		grid.setAdapter(new SimpleAdapter(this, smiles, R.layout.row_expression, new String[] {"image"}, new int[] {R.id.iv_expression}));
		grid.setOnItemClickListener(this);

		receiver = new ChatReceiver(this);
		IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		filter.addAction(EMChatManager.getInstance().getAckMessageBroadcastAction());
		// The priority orders this receiver among other receivers of the same ordered broadcasts.
		filter.setPriority(5);
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter.refresh();
		EMChatManager.getInstance().activityResumed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		// Stops any voice message still playing so it does not keep going after the screen closes.
		if (VoicePlayer.isPlaying && VoicePlayer.current != null) {
			VoicePlayer.current.stopPlaying();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_send:
			sendText(messageInput.getText().toString());
			break;
		case R.id.btn_set_mode:
			// If the speak button is hidden, this switches to voice input and labels the button
			// "键盘". Otherwise it returns to the text box and labels it "语音".
			boolean toVoice = speakButton.getVisibility() != View.VISIBLE;
			speakButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
			messageInput.setVisibility(toVoice ? View.GONE : View.VISIBLE);
			modeButton.setText(toVoice ? "键盘" : "语音");
			break;
		case R.id.btn_emoji:
			// The emoji and more panels are exclusive: toggling one always hides the other.
			emojiPanel.setVisibility(emojiPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			morePanel.setVisibility(View.GONE);
			break;
		case R.id.btn_more:
			morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			emojiPanel.setVisibility(View.GONE);
			break;
		case R.id.btn_picture:
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_LOCAL);
			break;
		case R.id.btn_file:
			startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_CODE_SELECT_FILE);
			break;
		case R.id.btn_location:
			locationClient = new LocationClient(this);
			locationClient.registerLocationListener(new ChatLocationListener(this));
			locationClient.start();
			break;
		case R.id.title_action:
			if (chatType == CHATTYPE_SINGLE) {
				startActivity(new Intent(this, VoiceCallActivity.class).putExtra("username", toChatUsername).putExtra("isComingCall", false));
			} else {
				// Started for a result: when the group screen returns RESULT_OK, onActivityResult
				// closes this chat.
				startActivityForResult(new Intent(this, GroupDetailsActivity.class).putExtra("groupId", toChatUsername), REQUEST_CODE_GROUP_DETAIL);
			}
			break;
		default:
			break;
		}
	}

	/** 表情面板：把表情代码插入输入框 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A selection start of -1 is clamped to 0, so the code is inserted at the start.
		int at = Math.max(messageInput.getSelectionStart(), 0);
		messageInput.getText().insert(at, SmileUtils.CODES[position]);
		// Setting the text again through SmileUtils.getSmiledText renders the codes as images, so
		// the cursor is placed again afterwards. For example, a cursor at 3 and a 4-character code
		// leave the cursor at 7.
		messageInput.setText(SmileUtils.getSmiledText(this, messageInput.getText()), TextView.BufferType.SPANNABLE);
		messageInput.setSelection(at + SmileUtils.CODES[position].length());
	}

	/** 空消息不发送 */
	void sendText(String content) {
		// Only an empty string is skipped, and the input is cleared only after a message is sent.
		if (content.length() > 0) {
			EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
			message.addBody(new TextMessageBody(content));
			send(message);
			messageInput.setText("");
		}
	}

	void sendPicture(String path) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
		message.addBody(new ImageMessageBody(new File(path)));
		send(message);
	}

	void sendVoice(String path, int length) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.VOICE);
		message.addBody(new VoiceMessageBody(new File(path), length));
		send(message);
	}

	void sendFile(String path) {
		File file = new File(path);
		// A missing or zero-length file is refused with a toast and nothing is sent.
		if (!file.exists() || file.length() == 0) {
			Toast.makeText(this, "文件不存在或为空", Toast.LENGTH_SHORT).show();
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.FILE);
		message.addBody(new NormalFileMessageBody(file));
		send(message);
	}

	void sendLocation(double latitude, double longitude, String address) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.LOCATION);
		message.addBody(new LocationMessageBody(address, latitude, longitude));
		send(message);
	}

	/** 加入会话；列表显示这条消息时由适配器发出 */
	private void send(EMMessage message) {
		if (chatType == CHATTYPE_GROUP) {
			// Single chats keep the message's default chat type.
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		// The recipient is the user name or the group id, matching the conversation.
		message.setReceipt(toChatUsername);
		conversation.addMessage(message);
		adapter.refresh();
		// Sending anything closes both the emoji panel and the more panel.
		morePanel.setVisibility(View.GONE);
		emojiPanel.setVisibility(View.GONE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The context menu result is checked before resultCode because the menu answers with its
		// own copy and delete codes rather than RESULT_OK. A missing position extra becomes -1.
		if (requestCode == REQUEST_CODE_CONTEXT_MENU && data != null) {
			EMMessage message = adapter.getItem(data.getIntExtra("position", -1));
			if (resultCode == ContextMenu.RESULT_CODE_COPY) {
				((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(((TextMessageBody) message.getBody()).getMessage());
			} else if (resultCode == ContextMenu.RESULT_CODE_DELETE) {
				conversation.removeMessage(message.getMsgId());
				adapter.refresh();
			}
		} else if (resultCode != RESULT_OK) {
			return;
		} else if (requestCode == REQUEST_CODE_GROUP_DETAIL) {
			// Returning RESULT_OK from group details closes the chat as well.
			finish();
		} else if (data != null && data.getData() != null) {
			// Picture and file results both arrive as a URI that is resolved to a path before
			// sending.
			String path = getPath(data.getData());
			if (path == null) {
				Toast.makeText(this, "找不到该文件", Toast.LENGTH_SHORT).show();
			} else if (requestCode == REQUEST_CODE_LOCAL) {
				sendPicture(path);
			} else if (requestCode == REQUEST_CODE_SELECT_FILE) {
				sendFile(path);
			}
		}
	}

	private String getPath(Uri uri) {
		// A file URI carries its path directly; any other URI is looked up in the content
		// resolver's DATA column.
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
		String path = null;
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			cursor.close();
		}
		// Returns null when the resolver gives no cursor or no row, and onActivityResult reports
		// that with a toast.
		return path;
	}

	/**
	 * Public with a View parameter, which is the signature a layout's onClick attribute needs.
	 */
	public void back(View view) {
		finish();
	}
}
