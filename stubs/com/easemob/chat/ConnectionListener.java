/* Stand-in for the Easemob chat SDK 2.x's ConnectionListener: onDisConnected("conflict") when the user logs in elsewhere. */
package com.easemob.chat;

public interface ConnectionListener {
	void onConnected();

	void onConnecting(String progress);

	void onDisConnected(String errorString);

	void onReConnected();

	void onReConnecting();
}
