/*
 * Handles the reply to one monthly sales ranking request, chosen by rankType. A value of 3 fills
 * the member card fields on RankingActivity, 4 the inside fields and 5 the outside fields. Each
 * case parses the JSON into its info bean. It then either stores the sale records in the matching
 * rank list when the result flag is set or toasts a localized error, and finally passes that list
 * to showSaleRanks. Any other rankType does nothing.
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

class MonthSaleRankCallback extends RequestCallBack<String>{
	final RankingActivity activity;
	/**
	 * Fixed for the life of the callback. onSuccess acts only on 3, 4 and 5.
	 */
	final int rankType;
	

	MonthSaleRankCallback(RankingActivity rankingActivity, int rankType) {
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
			LogUtil.log("month sale rank:"+json);
    		switch (rankType) {
			case 3:
				try {
					activity.monthMemberCardInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			// break leaves the switch, so a parse failure skips showSaleRanks just as a
	    			// return would, and monthMemberCardRanks stays unchanged.
	    			break;
	    		}
	    		if(activity.monthMemberCardInfo!=null){
	    			if(activity.monthMemberCardInfo.isResultFlag()){
	    				activity.monthMemberCardRanks = activity.monthMemberCardInfo.getSaleRecord();
	        		}else {
	        			// Error code n maps to the string resource named errorn. An id of 0 keeps
	        			// the fallback message.
	        			String errorName="error"+activity.monthMemberCardInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// rankType%3 maps 3, 4 and 5 onto 0, 1 and 2, the same second argument the weekly
	    		// sales callback passes for its types 0, 1 and 2. This call also runs after a
	    		// false flag or a null bean, passing the list left from before.
	    		activity.showSaleRanks(activity.monthMemberCardRanks,rankType%3);
				break;
			case 4:
				try {
	    			// Same steps as case 3, into monthInsideInfo and monthInsideRanks.
	    			activity.monthInsideInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			break;
	    		}
	    		if(activity.monthInsideInfo!=null){
	    			if(activity.monthInsideInfo.isResultFlag()){
	    				activity.monthInsideRanks = activity.monthInsideInfo.getSaleRecord();
	        		}else {
	        			String errorName="error"+activity.monthInsideInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// 4%3 gives 1.
	    		activity.showSaleRanks(activity.monthInsideRanks,rankType%3);
				break;
			case 5:
				try {
	    			// Same steps again, into monthOutsideInfo and monthOutsideRanks.
	    			activity.monthOutsideInfo = JsonUtil.fromJson(json, ManagerViewSaleRankInfoBean.class);
	    		} catch (Exception e) {
	    			ToastUtils.showToast(activity.context, "数据解析出错!");
	    			break;
	    		}
	    		if(activity.monthOutsideInfo!=null){
	    			if(activity.monthOutsideInfo.isResultFlag()){
	    				activity.monthOutsideRanks = activity.monthOutsideInfo.getSaleRecord();
	        		}else {
	        			String errorName="error"+activity.monthOutsideInfo.getMsg();
						int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
						String errorMessage = "未知错误";
						if(strId !=0){
							errorMessage = activity.getResources().getString(strId);
						}
						ToastUtils.showToast(activity.context,errorMessage);
					}
	        	}
	    		// 5%3 gives 2.
	    		activity.showSaleRanks(activity.monthOutsideRanks,rankType%3);
	    		
				break;

			// Unknown rankType values parse nothing and leave every activity field untouched.
			default:
				break;
			}
    		
		}
	}
	
}
