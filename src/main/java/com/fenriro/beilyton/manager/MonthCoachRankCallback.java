/*
 * Handles the reply to the monthly coach ranking request for a RankingActivity. A non-null body is
 * parsed into the activity's monthCoachInfo. If the result flag is set, the coach records replace
 * monthCoachRanks; otherwise a localized error is toasted. In both cases showCoachRanks then
 * receives monthCoachRanks. Network failures toast and log, and parse errors only toast.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ManagerViewCoachRankInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class MonthCoachRankCallback extends RequestCallBack<String>{
	final RankingActivity activity;
	

	MonthCoachRankCallback(RankingActivity rankingActivity) {
		activity = rankingActivity;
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
			LogUtil.log("month coach rank:"+json);
    		try {
    			activity.monthCoachInfo = JsonUtil.fromJson(json, ManagerViewCoachRankInfoBean.class);
    		} catch (Exception e) {
    			ToastUtils.showToast(activity.context, "数据解析出错!");
    			// Returning here skips showCoachRanks, so monthCoachRanks keeps whatever it held
    			// before.
    			return;
    		}
    		if(activity.monthCoachInfo!=null){
    			if(activity.monthCoachInfo.isResultFlag()){
    				activity.monthCoachRanks = activity.monthCoachInfo.getCoachRecord();
        		}else {
        			// look up a localized message for the server's error code
        			String errorName="error"+activity.monthCoachInfo.getMsg();
					// A code such as 12 becomes the name error12. The code treats an id of 0 as no
					// matching string resource and keeps the fallback text.
					int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
					String errorMessage = "未知错误";
					if(strId !=0){
						errorMessage = activity.getResources().getString(strId);
					}
					ToastUtils.showToast(activity.context,errorMessage);
				}
        	}
    		// Runs even after a false flag or a null bean, so the earlier list (possibly null) is
    		// passed again.
    		activity.showCoachRanks(activity.monthCoachRanks);
		}
	}
	
}
