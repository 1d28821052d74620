/*
 * Handles the reply to restoring a customer from CustomerRecycleBinActivity. Both outcomes hide
 * the loading indicator first, and the body is parsed into host.result. A success value of 8001
 * reloads the deleted-customer list and toasts success. Other values toast a restore failure.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class RecycleBinRestoreCallback extends RequestCallBack<String>
{
	/**
	 * Activity whose loading indicator, context, result and deleted-customer loading this callback
	 * uses.
	 */
	final CustomerRecycleBinActivity host;
	
	RecycleBinRestoreCallback(CustomerRecycleBinActivity activity)
	{
		this.host = activity;
	}
	 @Override
     public void onFailure(HttpException exception, String response)
     {
			host.hideLoading();
        	ToastUtils.showToast(host.context, "网络请求数据出错！");
             LogUtil.log("Exception:" + exception.toString());
     }

     @Override
     public void onSuccess(ResponseInfo<String> response)
     {
			host.hideLoading();
             String json = response.result;
             if (json != null)
             {
                     LogUtil.log("result:" + json);
                     try
                     {
                             // The parsed bean replaces host.result; on a parse exception the
                             // method returns before any reload.
                             host.result = JsonUtil.fromJson(json,SuccessOrFailBean.class);
                     }
                     catch (Exception e)
                     {
                             ToastUtils.showToast(host.context, "数据解析出错!");
                             LogUtil.log("e: " + e.getMessage());
                             return;
                     }

                     // Only 8001 triggers the reload; every other success value ends in the
                     // failure toast.
                     if (host.result.getSuccess() == 8001)
                     {
                    	     // The deleted-customer list is fetched again before the success
                    	     // toast, so the shown list follows the server.
                    	     host.loadDeletedCustomers();// 刷新列表
                             ToastUtils.showToast(host.context, "还原成功");
                     }
                     else
                     {
                    	 	// hideLoading is called again on this path, after the call at the top
                    	 	// of onSuccess.
                    	 	host.hideLoading();
                             ToastUtils.showToast(host.context, "还原失败");
                     }
             }
     }
}
