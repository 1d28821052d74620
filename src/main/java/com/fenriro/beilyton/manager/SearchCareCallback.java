/*
 * Handles the reply to a ranged coach-care search and stores the result in
 * CoachMaintainRecordActivity's rangeInfo and rangeRecords. A reply with a true result flag sets
 * currentTab to 4 and shows the work-target list through the activity's shared adapter. A false
 * flag shows a server-specific string resource where one exists, and parse or network failures
 * show a toast.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.adapter.ManagerCoachCareAdapter;
import com.fenriro.beilyton.bean.ManagerViewCoachCareRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class SearchCareCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String>{
	final CoachMaintainRecordActivity activity;
	
	SearchCareCallback(CoachMaintainRecordActivity activity) {
		super();
		this.activity = activity;
	}
	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException exception, String content) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:"+exception.toString());
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> response) {
		String result = response.result;
		if (result != null) {
			LogUtil.log("search manager care:" + result);
			try {
				// A malformed body throws here; the method returns at once, so rangeInfo keeps
				// whatever the parser assigned and no list change happens.
				activity.rangeInfo = JsonUtil.fromJson(result,
						ManagerViewCoachCareRecordInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.rangeInfo != null) {
				if (activity.rangeInfo.isResultFlag()) {
					activity.currentTab=4;
					activity.rangeRecords = activity.rangeInfo
							.getWorkTargetForEmployee();
					// The adapter field is shared with the week, month and year callbacks, so this
					// branch runs only for the first reply of any kind.
					if (activity.adapter == null) {
						activity.adapter = new ManagerCoachCareAdapter(activity.context, activity.rangeRecords);
						activity.listView.setAdapter(activity.adapter);
					} else {
						activity.adapter.setRecords(activity.rangeRecords);
					}
				} else {// error
					// The resource name is "error" plus the server msg, e.g. error5; getResourceId
					// returns 0 when no such string exists, which keeps the fallback text.
					String errorName = "error" + activity.rangeInfo.getMsg();
					int id = ResourceUtil.getResourceId(activity.context,
							errorName, "string");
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
