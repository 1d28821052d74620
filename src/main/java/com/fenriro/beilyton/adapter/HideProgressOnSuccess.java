/*
 * Posted to the UI thread by VoiceSendCallback.onSuccess; hides the row's progress bar, then asks
 * the adapter to redraw all rows.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class HideProgressOnSuccess implements Runnable {
	final VoiceSendCallback callback;
	
	HideProgressOnSuccess(VoiceSendCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.messageHolder.progressBar.setVisibility(View.INVISIBLE);
		callback.adapter.notifyDataSetChanged();
	}
}
