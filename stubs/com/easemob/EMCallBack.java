/* Stand-in for the Easemob chat SDK 2.x's EMCallBack: the outcome of an asynchronous login or send. */
package com.easemob;

public interface EMCallBack {
	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
