/*
 * Waits half a second, then counts from 0 up to rivalCalories cut to int, posting each value to
 * animHandler one millisecond apart. A failed step posts -1 and counting goes on.
 */
package com.fenriro.beilyton.member;

import android.os.Message;

/**
 * 我的卡路里动画线程
 * 
 */
class SelfProgressThread extends Thread {
    final PK_Details details;

	SelfProgressThread(PK_Details pkDetails) {
		this.details = pkDetails;
	}

	@Override
	public void run() {
		for (int i = 0; i <= (int)details.rivalCalories; i++) {
			try {
				if (i == 0) {
					sleep(500);//开始时延迟500毫秒
				}

				Message msg = new Message();
				msg.what = 1;
				msg.getData().putInt("size", i);
				details.animHandler.sendMessage(msg);
				sleep(1);// 休息1毫秒钟

				if (i == (int)details.rivalCalories) {
				}
			} catch (Exception e) {
				details.animHandler.obtainMessage(-1).sendToTarget();
				e.printStackTrace();
			}
		}
	}
}
