/*
 * Handles the reply that loads the past week's customers into CustomerRecycleBinActivity. The
 * loading indicator is hidden first and the body parsed into host.developmentInfo. On flag 8001
 * host.customerList takes the success list and host.setupAdapter fills the list view. Other flags
 * show the footer, hide the list view and toast the server's message.
 */
package com.fenriro.beilyton.sale;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class RecycleBinWeekCustomerCallback extends RequestCallBack<String>
{
	/**
	 * Activity whose loading indicator, footer, list view, developmentInfo and customerList this
	 * callback updates.
	 */
	final CustomerRecycleBinActivity host;
	
	RecycleBinWeekCustomerCallback(CustomerRecycleBinActivity activity)
	{
		this.host = activity;
	}
	 @Override
     public void onFailure(HttpException exception, String response)
     {
			// The loading indicator is cleared here and on every onSuccess path.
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
                     LogUtil.log("一周内客户:" + json);

                     try
                     {
                             // The parsed bean overwrites host.developmentInfo; a parse exception
                             // toasts, logs and returns with the list unchanged.
                             host.developmentInfo = JsonUtil.fromJson(json, CustomerDevelopmentInfoBean.class);
                     }
                     catch (Exception e)
                     {
                             ToastUtils.showToast(host.context, "数据解析出错!");
                             LogUtil.log("e: " + e.getMessage());
                             return;
                     }

                     if (host.developmentInfo != null)
                     {
                             if (host.developmentInfo.getResultFlag() == 8001)
                             {
                                 // customerList is set before setupAdapter, so the adapter is
                                 // built from this reply.
                                 host.customerList = host.developmentInfo.getSuccess();
                                 host.hideLoading();
                                 // setupAdapter is given no visibility change here, unlike the
                                 // failure branch, which hides the list view itself.
                                 host.setupAdapter();
                             }
                             else
                             {
                            	 // Non-8001 replies swap the list view for the footer before the
                            	 // toast, so an empty or refused result shows the footer instead
                            	 // of stale rows.
                            	 host.footerLayout.setVisibility(View.VISIBLE);
                            	 host.recycleListView.setVisibility(View.GONE);
                                 ToastUtils.showToast(host.context, host.developmentInfo.getMessage());
                             }
                     }
             }
     }
}
