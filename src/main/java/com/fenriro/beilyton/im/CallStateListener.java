/*
 * Serves two roles. Built with only the activity, it is registered as the SDK call state listener;
 * built with a state and error, it is a task that calls showState. onCallStateChanged wraps each
 * change in a new instance and posts it, so each change reaches showState on the UI thread.
 */
package com.fenriro.beilyton.im;

import com.easemob.chat.EMCallStateChangeListener;

/**
 * 通话状态变化：每个状态作为一个任务交给主线程的通话界面
 */
class CallStateListener implements EMCallStateChangeListener, Runnable {
	final VoiceCallActivity activity;
	private CallState state;
	private CallError error;

	CallStateListener(VoiceCallActivity activity) {
		this.activity = activity;
	}

	CallStateListener(VoiceCallActivity activity, CallState state, CallError error) {
		this.activity = activity;
		this.state = state;
		this.error = error;
	}

	@Override
	public void onCallStateChanged(CallState callState, CallError callError) {
		activity.runOnUiThread(new CallStateListener(activity, callState, callError));
	}

	@Override
	public void run() {
		// On an instance from the one-argument constructor, state and error are both null.
		activity.showState(state, error);
	}
}
