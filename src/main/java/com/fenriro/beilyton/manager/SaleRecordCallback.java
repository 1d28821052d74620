/*
 * Handles one page of sale records for ClubSaleSaleRecordActivity and keeps that activity's paging
 * state: pageRange, maxPageRange, rangeRecords and rangeTotal. onSuccess parses the JSON body and,
 * on a true result flag, either starts or extends the record list and running money total. It then
 * advances pageRange and refreshes the adapter. A false flag maps the server message to a string
 * resource, and failures show a toast.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.adapter.SaleRecordAdapter2;
import com.fenriro.beilyton.bean.SaleDailyTransactionRecordBean;
import com.fenriro.beilyton.bean.SaleTransactionRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

class SaleRecordCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String>{
	final ClubSaleSaleRecordActivity activity;

	SaleRecordCallback(ClubSaleSaleRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String content) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
		String result = response.result;
		if (result != null) {
			LogUtil.log("search sale:" + result);
			try {
				activity.rangeTotalInfo = JsonUtil.fromJson(result,
						SaleTransactionRecordInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.rangeTotalInfo != null) {
				if (activity.rangeTotalInfo.isResultFlag()) {
					activity.currentTab = 4;
					// The server's total page count is stored so the activity can compare it with
					// pageRange before asking for more.
					activity.maxPageRange = activity.rangeTotalInfo
							.getTotalPage();
					// When pageRange is 1 the list and total are replaced. Otherwise this page's
					// records and money are added on, so a running total of 120 plus a page of 80
					// shows 200.
					if (activity.pageRange == 1) {
						activity.rangeRecords = activity.rangeTotalInfo
								.getSaleRecords();
						activity.rangeTotal = activity.rangeTotalInfo
								.getTotalMoney();
						activity.totalText.setText(activity.rangeTotal + "");
					} else {
						List<SaleDailyTransactionRecordBean> todayRecords = activity.rangeTotalInfo
								.getSaleRecords();
						activity.rangeRecords.addAll(todayRecords);
						activity.rangeTotal += activity.rangeTotalInfo
								.getTotalMoney();
						activity.totalText.setText(activity.rangeTotal + "");
					}
					// Incremented only after a successful page, so the first reply, at pageRange
					// 1, leaves it at 2 and the next reply is treated as an extra page.
					activity.pageRange++;
					if (activity.adapter == null) {
						// Unlike the care adapter, this adapter also takes the ListView.
						activity.adapter = new SaleRecordAdapter2(activity.context,
								activity.rangeRecords, activity.listView);
						activity.listView.setAdapter(activity.adapter);
					} else {
						// setData is passed the whole accumulated list, not only the newest page.
						activity.adapter.setData(activity.rangeRecords);
					}
				} else {// error
					// Prefixes the server msg with "error" to find a string resource; msg 7 looks
					// up error7, and a missing resource (id 0) keeps the fallback text.
					String errorName = "error" + activity.rangeTotalInfo.getMsg();
					int id = ResourceUtil.getResourceId(activity.context, errorName,
							"string");
					String msg = "未知错误";
					if (id != 0) {
						msg = activity.getResources().getString(id);
					}
					ToastUtils.showToast(activity.context, msg);
				}
			}
		}
	}
	
}
