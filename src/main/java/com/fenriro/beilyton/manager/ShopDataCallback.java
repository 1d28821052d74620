/*
 * Handles the reply to the shop data request made for OtherShopDetial. A non-null body is parsed
 * into the activity's firstPageBean. With the result flag set, the bean is handed to
 * bindDailyRecord; otherwise a localized error is toasted. Network failures and parse errors only
 * toast and log, and nothing is bound.
 */
package com.fenriro.beilyton.manager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ManagerFirstPageBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ShopDataCallback extends RequestCallBack<String>{
	final OtherShopDetial activity;

	ShopDataCallback(OtherShopDetial otherShopDetial) {
		activity = otherShopDetial;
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
			LogUtil.log("ChaiemanData:----->"+json);
    		try {
    			// The field is replaced before any flag check, so a later reply with a false flag
    			// overwrites an earlier good bean without rebinding. A parse exception leaves the
    			// old value, because the assignment never happens.
    			activity.firstPageBean = JsonUtil.fromJson(json, ManagerFirstPageBean.class);
    		} catch (Exception e) {
    			LogUtil.log("e: 1 --->"+e.getMessage());
    			ToastUtils.showToast(activity.context, "数据解析出错!");
    			return;
    		}

    		if(activity.firstPageBean!=null){
    			if(activity.firstPageBean.isResultFlag()){
        			activity.bindDailyRecord(activity.firstPageBean);
        			LogUtil.log("------------->"+activity.firstPageBean.isResultFlag());
        		}else {
        			// look up a localized message for the server's error code
        			String errorName="error"+activity.firstPageBean.getMsg();
					// An error code becomes a name such as error12. An id of 0 means no match and
					// keeps the fallback text.
					int strId = ResourceUtil.getResourceId(activity.context, errorName, "string");
					String errorMessage = "未知错误";
					if(strId !=0){
						errorMessage = activity.getResources().getString(strId);
					}
					ToastUtils.showToast(activity.context,errorMessage);
				}
        	}
    		
		}
    	
	}
	
}
