/*
 * Handles one page of the month tab's inspection-tour records for ManageTourFieldRecordActivity. A
 * network failure only toasts and logs. A reply that parses with resultFlag set updates the month
 * paging state and pushes the month list into the adapter that the week, month, quarter and search
 * callbacks share. Any other parsed reply toasts the mapped error string. Because the adapter is
 * shared, the list passed last to setRecords is the one on screen.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.adapter.TourFieldRecordAdapter;
import com.fenriro.beilyton.bean.TourFieldInfoBean;
import com.fenriro.beilyton.bean.TourFieldRecordBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

/**
 * 巡场信息记录回调
 * 
 */
class MonthTourCallback extends RequestCallBack<String> {

	/**
	 * Pages in the month tab's records. The parsed response is kept in monthFieldInfo, while paging
	 * uses monthPage, monthMaxPage and monthRecords.
	 */
	final ManageTourFieldRecordActivity activity;

	MonthTourCallback(ManageTourFieldRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.activityContext, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String result = response.result;
		if (result != null) {
			
			LogUtil.log("month manager tour:" + result);

			try {
				activity.monthFieldInfo = JsonUtil.fromJson(result, TourFieldInfoBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(activity.activityContext, "数据解析出错!");
				return;
			}
			
			if(activity.monthFieldInfo!=null)
			{
				boolean resultFlag = activity.monthFieldInfo.isResultFlag();
				if (resultFlag) {

					// Only stored on the activity; nothing here compares monthPage against it.
					activity.monthMaxPage = activity.monthFieldInfo.getTotalPage();
					
					// Page 1 replaces the list, so a refresh drops old rows; later pages append,
					// which needs monthRecords set by an earlier page 1. Example: two pages of 10
					// rows give 20 rows and leave monthPage at 3.
					if (activity.monthPage == 1) {
						activity.monthRecords = activity.monthFieldInfo.getInspectionTourRecords();
					} else {
						List<TourFieldRecordBean> list = activity.monthFieldInfo.getInspectionTourRecords();
						activity.monthRecords.addAll(list);
					}
					
					// Incremented after the rows are stored, so monthPage names the next page to
					// request.
					activity.monthPage++;

					if (activity.adapter == null) {
						activity.adapter = new TourFieldRecordAdapter(activity.activityContext, activity.monthRecords);
						activity.recordListView.setAdapter(activity.adapter);
					} else {
						activity.adapter.setRecords(activity.monthRecords);
					}
				} else {

					String errorString = "error" + activity.monthFieldInfo.getMsg();

					int result_id = ResourceUtil.getResourceId(activity.activityContext, errorString, "string");

					String errorMsg = "未知错误";

					if (result_id != 0) {
						errorMsg = activity.getResources().getString(result_id);
					}

					ToastUtils.showToast(activity.activityContext, errorMsg);
				}
			}
		}
	}
}
