package com.easemob.chat;

/** Stand-in for the Easemob chat SDK 2.x's ConnectionListener: onDisConnected("conflict") when the user logs in elsewhere. */
public interface ConnectionListener {
	void onConnected();

	void onConnecting(String progress);

	void onDisConnected(String errorString);

	void onReConnected();

	void onReConnecting();
}
