/*
 * Row cache for MaintainRecordAdapterV2, holding the two connector lines and two text views found
 * once per inflated row.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.TextView;

class MaintainRecordViewHolderV2 {
	final MaintainRecordAdapterV2 adapter;
	MaintainRecordViewHolderV2(MaintainRecordAdapterV2 adapter) {
		this.adapter = adapter;
	}
	View topLine;
	View bottomLine;
	TextView createTime;
	TextView feedBack;
}
