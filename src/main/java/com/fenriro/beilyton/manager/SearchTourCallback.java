/*
 * Handles search replies for ManageTourFieldRecordActivity with the same parse, page and
 * error-toast steps as the week, month and year tour callbacks, but on the custom-search paging
 * state. On success it also recolours the tabs before switching. Network failures, unparseable
 * replies and replies with resultFlag unset only toast, so the current tab and list stay as they
 * were.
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
class SearchTourCallback extends RequestCallBack<String> {

	/**
	 * Handles search results. A successful result switches the screen to tab 4 and pages into
	 * allRecords. The parsed response is kept in customFieldInfo.
	 */
	final ManageTourFieldRecordActivity activity;

	SearchTourCallback(ManageTourFieldRecordActivity activity) {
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
			
			LogUtil.log("search manager tour:" + result);

			try {
				activity.customFieldInfo = JsonUtil.fromJson(result, TourFieldInfoBean.class);
			} catch (Exception ex) {
				ToastUtils.showToast(activity.activityContext, "数据解析出错!");
				return;
			}
			
			if(activity.customFieldInfo!=null)
			{
				boolean resultFlag = activity.customFieldInfo.isResultFlag();
				if (resultFlag) {
					
					// Tab colours are reset before currentTab changes. currentTab 4 makes
					// TourRecordItemClickListener read tapped rows from allRecords, so it must
					// match the list handed to the adapter below.
					activity.resetTabColors();
					
					//将当前标签切换为自定义
					
					activity.currentTab = 4;

					activity.customMaxPage = activity.customFieldInfo.getTotalPage();
					
					// customPage 1 replaces allRecords with this reply's rows. A new search needs
					// customPage back at 1, or its rows are appended to the previous search's
					// list.
					if (activity.customPage == 1) {
						activity.allRecords = activity.customFieldInfo.getInspectionTourRecords();
					} else {
						List<TourFieldRecordBean> list = activity.customFieldInfo.getInspectionTourRecords();
						activity.allRecords.addAll(list);
					}
					
					// Advanced after the rows are stored, so it always names the next page; after
					// page 1 it is 2.
					activity.customPage++;

					if (activity.adapter == null) {
						activity.adapter = new TourFieldRecordAdapter(activity.activityContext, activity.allRecords);
						activity.recordListView.setAdapter(activity.adapter);
					} else {
						activity.adapter.setRecords(activity.allRecords);
					}
				} else {

					String errorString = "error" + activity.customFieldInfo.getMsg();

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
