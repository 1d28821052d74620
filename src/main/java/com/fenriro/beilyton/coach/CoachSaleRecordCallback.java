/*
 * Parses the sale-record reply. On success it writes the total and sets a new DailySaleAdapter;
 * otherwise it shows the text for the error code.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.DailySaleAdapter;
import com.fenriro.beilyton.bean.CoachSaleRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;

/** 私教销售记录 */
class CoachSaleRecordCallback extends CoachCallback {
	final CoachSaleRecordActivity activity;

	CoachSaleRecordCallback(CoachSaleRecordActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachSaleRecordInfoBean bean = JsonUtil.fromJson(result, CoachSaleRecordInfoBean.class);
		if (bean.isResultFlag()) {
			// The total is appended as getTotalMoney returns it, so its format follows that
			// value's string form.
			activity.totalText.setText("合计：" + bean.getTotalMoney() + " 元");
			// The list view itself is passed to the adapter along with the records.
			activity.listView.setAdapter(new DailySaleAdapter(activity.context, bean.getCoachSaleRecords(), activity.listView));
		} else {
			showError(bean.getMsg());
		}
	}
}
