/*
 * Handles the reply that loads customers from the past week for TodayMainTain. The body is parsed
 * into host.customerResponse. Flag 8001 stores the success list in host.customerList, hides the
 * footer and calls host.bindAdapter(0). Flag 8003 only shows the footer, and any other flag toasts
 * the server's message.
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

class OneWeekCustomerCallback extends RequestCallBack<String>
{
	/**
	 * Screen whose context, footer, customerResponse and customerList this callback updates.
	 */
	final TodayMainTain host;
	
	OneWeekCustomerCallback(TodayMainTain host)
	{
		this.host = host;
	}
	 @Override
     public void onFailure(HttpException exception, String response)
     {
             ToastUtils.showToast(host.context, "网络请求数据出错！");
             LogUtil.log("Exception:" + exception.toString());
     }

     @Override
     public void onSuccess(ResponseInfo<String> response)
     {
             String json = response.result;
             if (json != null)
             {
                     LogUtil.log("一周内客户:" + json);

                     try
                     {
                             // Replaces host.customerResponse; a parse exception logs its message
                             // and returns, leaving customerList as it was.
                             host.customerResponse = JsonUtil.fromJson(json,CustomerDevelopmentInfoBean.class);
                     }
                     catch (Exception e)
                     {
                             ToastUtils.showToast(host.context, "数据解析出错!");
                             LogUtil.log("e: " + e.getMessage());
                             return;
                     }

                     if (host.customerResponse != null)
                     {
                             if (host.customerResponse.getResultFlag() == 8001)
                             {
                                 
                                 host.customerList = host.customerResponse.getSuccess();
                                 host.footerLayout.setVisibility(View.GONE);
                                     // customerList is assigned first, so bindAdapter(0) binds
                                     // this reply's customers.
                                     host.bindAdapter(0);
                             }
                             else if (host.customerResponse.getResultFlag() == 8003)
                             {
                                 // 8003 shows the footer without a toast and without touching
                                 // customerList.
                                 host.footerLayout.setVisibility(View.VISIBLE);
                             }
                             else if (host.customerResponse.getResultFlag() != 8003)
                             {
                                     // Reached by every flag other than 8001 and 8003; the footer
                                     // keeps its current visibility.
                                     ToastUtils.showToast(host.context, host.customerResponse.getMessage());
                             }
                     }
             }
     }
}
