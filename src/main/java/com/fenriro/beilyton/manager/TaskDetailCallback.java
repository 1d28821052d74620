/*
 * Handles the reply to the task detail request of MangeTaskPublishedDetial. A non-null body is
 * parsed into the activity's feedBean. A result flag of 8001 counts as success: the success list
 * is stored in successList and refreshAdapter is called. Any other flag toasts the message the
 * server sent.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.MangerCheckTeskFeedBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class TaskDetailCallback extends RequestCallBack<String>{
	final MangeTaskPublishedDetial activity;

	TaskDetailCallback(MangeTaskPublishedDetial mangeTaskPublishedDetial) {
		activity = mangeTaskPublishedDetial;
	}

	// request failed
	@Override
	public void onFailure(HttpException error,
			String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:"+error.toString());
	}

	// response received
	@Override
	public void onSuccess(ResponseInfo<String> response) {
		final String json = response.result;
		if(json!=null)
    	{
    		LogUtil.log("详情:"+json);
    		try {
    			activity.feedBean = JsonUtil.fromJson(json, MangerCheckTeskFeedBean.class);
    		} catch (Exception e) {
    			LogUtil.log("------------------->"+e.getMessage());
    			ToastUtils.showToast(activity.context, "数据解析出错!");
    			return;
    		}
    		if(activity.feedBean!=null){
    			// Unlike the boolean flags in this package, this flag is a numeric code compared
    			// with 8001. Errors show getMessage text directly instead of a resource lookup.
    			if(activity.feedBean.getResultFlag()==8001){	
    				LogUtil.log("myConsumeRecordBean.getResultFlag() == 8001");
    				activity.successList = activity.feedBean.getSuccess();
    				LogUtil.log("consumeRecord.size()="+activity.successList.size());
    				// Called only after successList is assigned, so the refresh works on the new
    				// list.
    				activity.refreshAdapter();
    			}else{
    				ToastUtils.showToast(activity.context,activity.feedBean.getMessage());
    			}
        	}
		}
    	
	}
	
}
