/*
 * Handles one page of the week tab's inspection-tour records for ManageTourFieldRecordActivity. A
 * network failure only toasts and logs. A reply that parses with resultFlag set stores the page
 * count, replaces or extends the week list, advances the page and shows the list in the adapter
 * shared with the other tour callbacks. A parsed reply with resultFlag unset toasts the string
 * resource named "error" plus its msg, or "未知错误" when none exists.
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
class WeekTourCallback extends RequestCallBack<String> {

	/**
	 * Receives weekFieldInfo, weekMaxPage, weekPage and weekRecords. The list also becomes the
	 * adapter's data and is what TourRecordItemClickListener reads when currentTab is 1.
	 */
	final ManageTourFieldRecordActivity activity;

	WeekTourCallback(ManageTourFieldRecordActivity activity) {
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
			
			LogUtil.log("week manager tour:" + result);

			try {
				activity.weekFieldInfo = JsonUtil.fromJson(result, TourFieldInfoBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(activity.activityContext, "数据解析出错!");
				return;
			}
			
			if(activity.weekFieldInfo!=null)
			{
				boolean resultFlag = activity.weekFieldInfo.isResultFlag();
				if (resultFlag) {

					activity.weekMaxPage = activity.weekFieldInfo.getTotalPage();
					
					// weekPage 1 replaces the list; higher pages append to it, so weekRecords must
					// already hold page 1. Example: pages of 10 and 7 rows give 17 rows and leave
					// weekPage at 3.
					if (activity.weekPage == 1) {
						activity.weekRecords = activity.weekFieldInfo.getInspectionTourRecords();
					} else {
						List<TourFieldRecordBean> list = activity.weekFieldInfo.getInspectionTourRecords();
						activity.weekRecords.addAll(list);
					}
					
					activity.weekPage++;

					if (activity.adapter == null) {
						activity.adapter = new TourFieldRecordAdapter(activity.activityContext, activity.weekRecords);
						activity.recordListView.setAdapter(activity.adapter);
					} else {
						activity.adapter.setRecords(activity.weekRecords);
					}
				} else {

					String errorString = "error" + activity.weekFieldInfo.getMsg();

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
