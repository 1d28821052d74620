/*
 * Builds the coach's yearly sales chart and list from one reply. It counts sales per calendar
 * month into twelve slots and adds a CoachSaleRecordCharts view with those counts. It also shows
 * the total money and fills the list with a SaleRecordAdapter. A result flag other than 8001 shows
 * the server message and stops.
 */
package com.fenriro.beilyton.coach;

import com.fenriro.beilyton.adapter.SaleRecordAdapter;
import com.fenriro.beilyton.bean.CoachSaleRecordNewBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import moudle.view.CoachSaleRecordCharts;

/** 本年私教销售：按月数出销售笔数画图。 */
class YearSaleRecordCallback extends CoachCallback {
	final ChartsCoachSaleRecordActivity activity;

	YearSaleRecordCallback(ChartsCoachSaleRecordActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	void show(String result) {
		CoachSaleRecordNewBean bean = JsonUtil.fromJson(result, CoachSaleRecordNewBean.class);
		if (bean.getResultFlag() != 8001) {
			ToastUtils.showToast(context, bean.getMessage());
			return;
		}
		LinkedList<String> months = new LinkedList<String>();
		List<Double> counts = new ArrayList<Double>();
		// The labels "1月" to "12月" start with counts of zero, so months with no sales still appear
		// on the chart.
		for (int i = 1; i <= 12; i++) {
			months.add(i + "月");
			counts.add(0.0);
		}
		Calendar calendar = Calendar.getInstance();
		for (CoachSaleRecordNewBean.Success sale : bean.getSuccess()) {
			calendar.setTimeInMillis(sale.getCreateDate());
			// Calendar.MONTH is 0-based, which lines up with the list. For example, a sale in
			// March gives 2 and adds one to the slot labelled "3月". The month is read in the
			// device's default time zone.
			int month = calendar.get(Calendar.MONTH);
			counts.set(month, counts.get(month) + 1);
		}
		// Each call adds a new chart view to chartLayout rather than replacing an existing one.
		activity.chartLayout.addView(new CoachSaleRecordCharts(activity.context, "私教销售记录", "(本年)", months, 100, 10, 0, "销售量", counts));
		activity.totalText.setText("本年合计：" + bean.getTotalMoney() + " 元");
		activity.listView.setAdapter(new SaleRecordAdapter(activity.context, bean.getSuccess(), 0));
	}
}
