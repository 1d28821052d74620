/*
 * Caches one maintenance record row's connector lines and text views so
 * MaintainRecordAdapter.getView skips findViewById on recycled rows.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.TextView;

class MaintainRecordViewHolder {
	final MaintainRecordAdapter adapter;
	View topLine;
	View bottomLine;
	TextView createTime;
	TextView feedBack;
	
	MaintainRecordViewHolder(MaintainRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
