/*
 * Finishing step run on the main thread by background contact and group work. It dismisses the
 * caller's dialog, optionally refreshes a list adapter and optionally shows a toast.
 */
package com.fenriro.beilyton.im;

import android.app.Dialog;
import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.Toast;

/**
 * 后台操作结束后在主线程关掉进度框、刷新列表，有话就提示
 */
class ImDoneRunnable implements Runnable {
	final Context context;
	final Dialog dialog;
	final String message;
	final BaseAdapter adapter;

	/**
	 * Variant without an adapter, for work that changes no list owned by the caller.
	 */
	ImDoneRunnable(Context context, Dialog dialog, String message) {
		this(context, dialog, message, null);
	}

	ImDoneRunnable(Context context, Dialog dialog, String message, BaseAdapter adapter) {
		this.context = context;
		this.dialog = dialog;
		this.message = message;
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// The dialog is required and is always dismissed first, whatever the outcome.
		dialog.dismiss();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// A null message means the work ends without a toast.
		if (message != null) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	}
}
