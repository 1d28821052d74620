/*
 * Handles the reply that reloads old members for TodayMainTain. The body is parsed into
 * host.oldMemberResponse. On flag 8001 the success list goes to host.oldMemberList, the footer is
 * hidden and host.bindAdapter(1) rebinds the list. Any other flag shows the footer and toasts the
 * server's message. Network and parse failures only toast and log.
 */
package com.fenriro.beilyton.sale;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class OldMemberRefreshCallback extends RequestCallBack<String>
{
	/**
	 * Screen whose context, footer, response and list fields this callback fills before rebinding.
	 */
	final TodayMainTain host;
	
	OldMemberRefreshCallback(TodayMainTain host)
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
                     LogUtil.log("所有老会员:" + json);

                     try
                     {
                             // Overwrites host.oldMemberResponse, which AllOldMemberQueryCallback
                             // also writes, so the field holds whichever reply arrived last.
                             host.oldMemberResponse = JsonUtil.fromJson(json,AllMaintainOldMemberBean.class);
                     }
                     catch (Exception e)
                     {
                             ToastUtils.showToast(host.context, "数据解析出错!");

                             LogUtil.log("e ----> :" + e.getMessage());
                             return;
                     }

                     if (host.oldMemberResponse != null)
                     {
                             // Only 8001 counts as data; unlike AllOldMemberQueryCallback there is
                             // no separate 8003 branch here.
                             if (host.oldMemberResponse.getResultFlag() == 8001)
                             {
                                 
                                 host.oldMemberList = host.oldMemberResponse.getSuccess();
                                 host.footerLayout.setVisibility(View.GONE);
                                 // The list is set and the footer hidden before bindAdapter(1), so
                                 // binding sees the new list.
                                 host.bindAdapter(1);
                             }
                             else
                             {
                                 // Non-8001 replies show the footer but leave the list view's
                                 // visibility to other code.
                                 host.footerLayout.setVisibility(View.VISIBLE);
                                 ToastUtils.showToast(host.context, host.oldMemberResponse.getMessage());
                             }
                     }
             }
     }
}
