/*
 * Handles one page of the quarter tab's inspection-tour records for ManageTourFieldRecordActivity,
 * with the same steps as the week and month callbacks. A parsed reply with resultFlag set replaces
 * or extends the quarter list, advances its page and shows it in the shared adapter.
 * TourRecordItemClickListener reads that same list when currentTab is 3. Failures and replies with
 * resultFlag unset only toast.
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
class YearTourCallback extends RequestCallBack<String> {

	/**
	 * Pages in the quarter tab's records. The parsed response is kept in quarterFieldInfo, while
	 * paging uses quarterPage, quarterMaxPage and quarterRecords.
	 */
	final ManageTourFieldRecordActivity activity;

	YearTourCallback(ManageTourFieldRecordActivity activity) {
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
			
			LogUtil.log("year manager tour:" + result);

			try {
				// A reply that fails to parse toasts and returns before any paging state changes,
				// so quarterPage is not advanced and the same page can be requested again.
				activity.quarterFieldInfo = JsonUtil.fromJson(result, TourFieldInfoBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(activity.activityContext, "数据解析出错!");
				return;
			}
			
			if(activity.quarterFieldInfo!=null)
			{
				boolean resultFlag = activity.quarterFieldInfo.isResultFlag();
				if (resultFlag) {

					activity.quarterMaxPage = activity.quarterFieldInfo.getTotalPage();
					
					if (activity.quarterPage == 1) {
						// On page 1 the list object from the reply itself becomes quarterRecords,
						// so later pages append into that parsed list.
						activity.quarterRecords = activity.quarterFieldInfo.getInspectionTourRecords();
					} else {
						List<TourFieldRecordBean> list = activity.quarterFieldInfo.getInspectionTourRecords();
						activity.quarterRecords.addAll(list);
					}
					
					activity.quarterPage++;

					if (activity.adapter == null) {
						activity.adapter = new TourFieldRecordAdapter(activity.activityContext, activity.quarterRecords);
						activity.recordListView.setAdapter(activity.adapter);
					} else {
						activity.adapter.setRecords(activity.quarterRecords);
					}
				} else {

					// Example: msg "2" looks up the string resource "error2"; when none is found,
					// the toast shows "未知错误".
					String errorString = "error" + activity.quarterFieldInfo.getMsg();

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
