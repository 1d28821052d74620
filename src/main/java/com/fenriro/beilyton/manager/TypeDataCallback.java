/*
 * Handles a statistics response for WeekDataActivity. It parses the JSON into the activity's
 * statisticalData and stops with a toast on a parse error or a false result flag. Otherwise it
 * stores the detail record and writes it into summaryText1 to summaryText16. The first four views
 * hold plain totals; the rest come in groups of three, filled by compare, which also colours the
 * change text.
 */
package com.fenriro.beilyton.manager;

import android.graphics.Color;
import android.widget.TextView;

import com.fenriro.beilyton.bean.ManagerStatisticalDataBean;
import com.fenriro.beilyton.bean.ManagerStatisticalDataDetailBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/** This period's figures on WeekDataActivity, and each against the period before (rise red, fall green). */
class TypeDataCallback extends RequestCallBack<String> {
	final WeekDataActivity activity;

	TypeDataCallback(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		try {
			// If parsing fails, statisticalData keeps whatever it held before and nothing on
			// screen changes.
			activity.statisticalData = JsonUtil.fromJson(response.result, ManagerStatisticalDataBean.class);
		} catch (Exception e) {
			ToastUtils.showToast(activity.context, "数据解析出错!");
			return;
		}
		if (!activity.statisticalData.isResultFlag()) {
			// The server's msg picks a string resource named "error" plus msg, so msg 3 looks up
			// error3; a zero id is taken as no such string and shows the generic unknown-error
			// text.
			int strId = ResourceUtil.getResourceId(activity.context, "error" + activity.statisticalData.getMsg(), "string");
			ToastUtils.showToast(activity.context, strId != 0 ? activity.getResources().getString(strId) : "未知错误");
			return;
		}
		ManagerStatisticalDataDetailBean d = activity.statisticalData.getSpecificRecord();
		activity.statisticalDetailData = d;
		activity.summaryText1.setText("总流水\n" + d.getTotalMoney());
		activity.summaryText2.setText("刷卡\n" + d.getSwipeCard());
		activity.summaryText3.setText("现金\n" + d.getCashMoney());
		// Only the prepaid amount is guarded: a null shows as 0, while the other totals are
		// concatenated as they come.
		activity.summaryText4.setText("预付金\n" + (d.getPrePayInMoney() == null ? 0 : d.getPrePayInMoney()));
		compare("来访人数 ", d.getThisVistors(), d.getUpVistors(), d.getVistorFlag(), activity.summaryText5, activity.summaryText6, activity.summaryText7);
		compare("售卡人数 ", d.getThisCardPerson(), d.getUpCardPerson(), d.getCardFlag(), activity.summaryText8, activity.summaryText9, activity.summaryText10);
		compare("售卡金额 ", d.getThisCardMoney(), d.getUpCardMoney(), d.getCardMoneyFlag(), activity.summaryText11, activity.summaryText12, activity.summaryText13);
		compare("私教金额 ", d.getThisPrivateMoney(), d.getUpPrivateMoney(), d.getPrivateFlag(), activity.summaryText14, activity.summaryText15, activity.summaryText16);
	}

	/**
	 * Fills one comparison group: the labelled current count, the previous count, and the flag
	 * text, whose colour depends on activity.parsePercent(flag).
	 */
	private void compare(String name, int now, int before, String flag, TextView nowText, TextView beforeText, TextView flagText) {
		nowText.setText(name + now);
		beforeText.setText("" + before);
		flagText.setText(flag);
		// The test is strictly greater than zero, so a flag that parses to 0 gets the green
		// colour, the same as a fall.
		flagText.setTextColor(activity.parsePercent(flag) > 0 ? Color.parseColor("#E53935") : Color.parseColor("#32B492"));
	}
}
