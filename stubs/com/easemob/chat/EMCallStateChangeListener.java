/* Stand-in for the Easemob chat SDK 2.x's EMCallStateChangeListener: the state of the current voice call. */
package com.easemob.chat;

public interface EMCallStateChangeListener {
	enum CallState { CONNECTING, CONNECTED, ACCEPTED, DISCONNNECTED }

	enum CallError { ERROR_NONE, REJECTED }

	void onCallStateChanged(CallState callState, CallError error);
}
