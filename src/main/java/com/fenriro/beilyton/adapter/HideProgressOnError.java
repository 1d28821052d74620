/*
 * Posted to the UI thread by VoiceSendCallback.onError to hide the row's progress bar; INVISIBLE
 * keeps its layout space.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class HideProgressOnError implements Runnable {
	final VoiceSendCallback callback;
	
	HideProgressOnError(VoiceSendCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.messageHolder.progressBar.setVisibility(View.INVISIBLE);
	}
}
