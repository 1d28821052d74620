/*
 * Counts from 0 up to myCalories cut to int, posting each value to resultHandler about a
 * millisecond apart, and pauses a second after the last one. A failed step posts -1 and the loop
 * goes on.
 */
package com.fenriro.beilyton.member;

import android.os.Message;

class OtherProgressThread extends Thread {
    final PK_Details details;

	OtherProgressThread(PK_Details details) {
		this.details = details;
	}

	@Override
	public void run() {
			for (int i = 0; i <= (int)details.myCalories; i++) {
				try {
					Message msg = new Message();
					msg.what = 1;
					msg.getData().putInt("size1", i);
					details.resultHandler.sendMessage(msg);
					sleep(1);

					if(i == (int)details.myCalories){
						sleep(1000);
					}
				} catch (Exception e) {
					details.resultHandler.obtainMessage(-1).sendToTarget();
					e.printStackTrace();
				}
			}
	}
}
