/*
 * Handles the reply to one weekly sales ranking request. rankType 0, 1 and 2 select the member
 * card, inside and outside fields on RankingActivity. Each case parses the JSON into its info
 * bean. It then either stores the sale records in the matching rank list when the result flag is
 * set or toasts a localized error, and finally passes that list to showSaleRanks. Other rankType
 * values do nothing.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ManagerViewSaleRankInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class WeekSaleRankCallback extends RequestCallBack<String>{
	final RankingActivity activity;
	/**
	 * Fixed for the life of the callback. Only 0, 1 and 2 are handled here; the monthly sales
	 * callback uses 3, 4 and 5 for its matching monthly fields.
	 */
	final int rankType;
	


	WeekSaleRankCallback(RankingActivity rankingActivity, int rankType) {
		activity = rankingActivity;
		this.rankType = rankType;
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
			LogUtil.log("week sale rank:"+json);
    		switch (rankType) {
			case 0:
				try {
	    			activity.weekMemberCardInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			// break exits the switch, so a parse error skips showSaleRanks and leaves
	    			// weekMemberCardRanks unchanged.
	    			break;
	    		}
	    		if(activity.weekMemberCardInfo!=null){
	    			if(activity.weekMemberCardInfo.isResultFlag()){
	    				activity.weekMemberCardRanks = activity.weekMemberCardInfo.getSaleRecord();
	        		}else {
	        			// Code n is looked up as the string resource errorn. An id of 0 keeps the
	        			// fallback message.
	        			String errorName="error"+activity.weekMemberCardInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// For 0 to 2, rankType%3 equals rankType itself, matching the value the monthly
	    		// callback derives from 3 to 5. This call also runs after a false flag, passing
	    		// the list left from before.
	    		activity.showSaleRanks(activity.weekMemberCardRanks,rankType%3);
				break;
			case 1:
				try {
	    			// Same steps as case 0. The result goes to weekInsideInfo and the list to
	    			// weekInsideRanks.
	    			activity.weekInsideInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			break;
	    		}
	    		if(activity.weekInsideInfo!=null){
	    			if(activity.weekInsideInfo.isResultFlag()){
	    				activity.weekInsideRanks = activity.weekInsideInfo.getSaleRecord();
	        		}else {
	        			String errorName="error"+activity.weekInsideInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// 1%3 gives 1.
	    		activity.showSaleRanks(activity.weekInsideRanks,rankType%3);
				break;
			case 2:
				try {
	    			// Same steps again, into weekOutsideInfo and weekOutsideRanks.
	    			activity.weekOutsideInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			break;
	    		}
	    		if(activity.weekOutsideInfo!=null){
	    			if(activity.weekOutsideInfo.isResultFlag()){
	    				activity.weekOutsideRanks = activity.weekOutsideInfo.getSaleRecord();
	        		}else {
	        			String errorName="error"+activity.weekOutsideInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// 2%3 gives 2.
	    		activity.showSaleRanks(activity.weekOutsideRanks,rankType%3);
				break;

			// Unknown types parse nothing and change no activity field.
			default:
				break;
			}
    		
		}
	}
	
}
