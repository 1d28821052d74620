/*
 * Performs one voice call action chosen by action: MAKE, ANSWER or REJECT, with any other value
 * ending the call. If the SDK throws an EaseMobException, it posts a disconnected state with no
 * error to the UI thread. The call screen then handles the failure through the same showState path
 * as a normal hang-up.
 */
package com.fenriro.beilyton.im;

import com.easemob.chat.EMCallStateChangeListener.CallError;
import com.easemob.chat.EMCallStateChangeListener.CallState;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EaseMobException;

/**
 * 在后台呼叫、接听、拒绝或挂断；失败时结束通话界面
 */
class CallActionRunnable implements Runnable {
	final VoiceCallActivity activity;
	final int action;

	CallActionRunnable(VoiceCallActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void run() {
		try {
			switch (action) {
			case VoiceCallActivity.MAKE:
				EMChatManager.getInstance().makeVoiceCall(activity.username);
				break;
			case VoiceCallActivity.ANSWER:
				EMChatManager.getInstance().answerCall();
				break;
			case VoiceCallActivity.REJECT:
				EMChatManager.getInstance().rejectCall();
				break;
			default:
				EMChatManager.getInstance().endCall();
				break;
			}
		} catch (EaseMobException e) {
			activity.runOnUiThread(new CallStateListener(activity, CallState.DISCONNNECTED, CallError.ERROR_NONE));
		}
	}
}
