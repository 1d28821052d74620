/*
 * Runs one voice call with the peer named by the "username" extra, placing the call or taking an
 * incoming one as "isComingCall" says. Each call action runs through CallActionRunnable on a new
 * thread. State changes come back through CallStateListener to showState. showState starts the
 * chronometer on ACCEPTED. On any state other than CONNECTING, CONNECTED or ACCEPTED, it saves one
 * text message with the call outcome into the peer's conversation and finishes.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.fenriro.beilyton.MyApplication;
import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.User;

/**
 * 语音通话：呼出（isComingCall false）或来电（接听、拒绝），通话中计时，挂断后在会话里留一条通话记录
 */
public class VoiceCallActivity extends Activity implements View.OnClickListener {
	static final int MAKE = 0;
	static final int ANSWER = 1;
	static final int REJECT = 2;
	static final int END = 3;

	String username;
	boolean isComingCall;
	/**
	 * Set only when the call reaches ACCEPTED; it makes the saved record show the duration instead
	 * of the rejected or missed text.
	 */
	private boolean accepted;
	private TextView stateText;
	private Chronometer chronometer;
	private View comingLayout;
	private View hangupButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_voice_call);
		username = getIntent().getStringExtra("username");
		isComingCall = getIntent().getBooleanExtra("isComingCall", false);
		// The title falls back to the raw username when the contact map is null, has no entry for
		// it, or the entry has no nick.
		User user = MyApplication.getInstance().getContacts() == null ? null : MyApplication.getInstance().getContacts().get(username);
		((TextView) findViewById(R.id.tv_nick)).setText(user != null && user.getNick() != null ? user.getNick() : username);
		stateText = (TextView) findViewById(R.id.tv_call_state);
		chronometer = (Chronometer) findViewById(R.id.chronometer);
		comingLayout = findViewById(R.id.ll_coming_call);
		hangupButton = findViewById(R.id.btn_hangup_call);
		// The listener is registered before the MAKE thread starts, so states from a newly placed
		// call reach showState.
		EMChatManager.getInstance().addVoiceCallStateChangeListener(new CallStateListener(this));
		if (isComingCall) {
			stateText.setText("来电...");
			hangupButton.setVisibility(View.GONE);
		} else {
			stateText.setText("正在呼叫...");
			comingLayout.setVisibility(View.GONE);
			new Thread(new CallActionRunnable(this, MAKE)).start();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_answer_call:
			comingLayout.setVisibility(View.GONE);
			hangupButton.setVisibility(View.VISIBLE);
			new Thread(new CallActionRunnable(this, ANSWER)).start();
			break;
		case R.id.btn_refuse_call:
			new Thread(new CallActionRunnable(this, REJECT)).start();
			break;
		// Any other clicked view, the hang-up button included, ends the call.
		default:
			new Thread(new CallActionRunnable(this, END)).start();
			break;
		}
	}

	/** Leaving the screen ends the call, as hang-up does. */
	@Override
	public void onBackPressed() {
		// super is not called, so the screen stays open until showState sees the ending state and
		// finishes it.
		new Thread(new CallActionRunnable(this, END)).start();
	}

	void showState(CallState state, CallError error) {
		// After finish() nothing more is shown or saved, so a second ending state cannot write a
		// second record.
		if (isFinishing()) {
			return;
		}
		if (state == CallState.CONNECTING) {
			stateText.setText("正在连接对方...");
		} else if (state == CallState.CONNECTED) {
			stateText.setText("等待对方接听...");
		} else if (state == CallState.ACCEPTED) {
			accepted = true;
			stateText.setText("通话中");
			comingLayout.setVisibility(View.GONE);
			hangupButton.setVisibility(View.VISIBLE);
			chronometer.setBase(SystemClock.elapsedRealtime());
			chronometer.setVisibility(View.VISIBLE);
			chronometer.start();
		} else {
			chronometer.stop();
			// For example, an accepted call whose chronometer reads 01:23 is saved with that time
			// after the duration label. Otherwise REJECTED gives the rejected text, and every
			// other error gives the not-connected text.
			saveCallRecord(accepted ? "通话时长 " + chronometer.getText() : error == CallError.REJECTED ? "对方已拒绝" : "未接通");
			finish();
		}
	}

	/** 通话记录：呼出的记为发出的消息，来电记为收到的（未接的算未读） */
	private void saveCallRecord(String text) {
		EMMessage message;
		// An incoming call is stored as received from the peer to the current user, and an
		// outgoing one as sent to the peer and marked SUCCESS; the is_voice_call attribute flags
		// either kind.
		if (isComingCall) {
			message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
			message.setFrom(username);
			message.setTo(EMChatManager.getInstance().getCurrentUser());
		} else {
			message = EMMessage.createSendMessage(EMMessage.Type.TXT);
			message.setReceipt(username);
			message.status = EMMessage.Status.SUCCESS;
		}
		message.addBody(new TextMessageBody(text));
		message.setAttribute("is_voice_call", true);
		EMChatManager.getInstance().saveMessage(message);
		EMConversation conversation = EMChatManager.getInstance().getConversation(username);
		if (accepted) {
			conversation.getMessage(conversation.getMsgCount() - 1);
		}
	}
}
