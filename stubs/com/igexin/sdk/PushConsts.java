/*
 * Stand-in for the Getui push SDK's PushConsts (com.igexin.sdk): the extras of the broadcast the SDK sends to the
 * app's push receiver (see PushManager).
 */
package com.igexin.sdk;

public class PushConsts {
	public static final String CMD_ACTION = "action";
	public static final int GET_MSG_DATA = 10001;
}
