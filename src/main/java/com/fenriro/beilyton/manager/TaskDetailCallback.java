package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.MangerCheckTeskFeedBean;
import com.fenriro.beilyton.utils.JsonUtils;
import com.fenriro.beilyton.utils.LogUtils;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * Handles the task detail request for MangeTaskPublishedDetial and stores the parsed result in its
 * feedBean field.
 */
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
		LogUtils.log("Exception:"+error.toString());
	}

	// response received
	@Override
	public void onSuccess(ResponseInfo<String> response) {
		final String consumeData = response.result;
		// A null payload is dropped with no toast and no refresh.
		if(consumeData!=null)
    	{
    		LogUtils.log("详情:"+consumeData);
    		try {
    			activity.feedBean = JsonUtils.fromJson(consumeData, MangerCheckTeskFeedBean.class);
    		} catch (Exception e) {
    			LogUtils.log("------------------->"+e.getMessage());
    			ToastUtils.showToast(activity.context, "数据解析出错!");
    			return;
    		}
    		if(activity.feedBean!=null){
    			// Only result flag 8001 refreshes the list; any other flag shows the server's own
    			// message.
    			if(activity.feedBean.getResultFlag()==8001){	
    				LogUtils.log("myConsumeRecordBean.getResultFlag() == 8001");
    				activity.successList = activity.feedBean.getSuccess();
    				LogUtils.log("consumeRecord.size()="+activity.successList.size());
    				activity.refreshAdapter();
    			}else{
    				ToastUtils.showToast(activity.context,activity.feedBean.getMessage());
    			}
        	}
		}
    	
	}
	
}
