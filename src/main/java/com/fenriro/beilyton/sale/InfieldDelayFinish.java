/*
 * Blocks whichever thread runs it for one second, then finishes the host on the UI thread, so it
 * must run on a worker thread.
 */
package com.fenriro.beilyton.sale;

import android.os.SystemClock;

/**
 * 反馈提交成功后稍等片刻（让提示显示出来）再关闭客户详情。
 */
class InfieldDelayFinish implements Runnable {
	final SeeInfieldCustomerDetailActivity host;

	InfieldDelayFinish(SeeInfieldCustomerDetailActivity host) {
		this.host = host;
	}

	@Override
	public void run() {
		SystemClock.sleep(1000);
		host.runOnUiThread(host::finish);
	}
}
