/*
 * Handles the reply to a query over all old members for the TodayMainTain screen. The body is
 * parsed into host.oldMemberResponse, and its result flag picks the view state. On 8001 the
 * success list goes to host.oldMemberList and, when non-empty, into a new MaintainMemberAdapter on
 * the list view. On 8003 the list is hidden, the footer shown and a toast asks for a new query.
 * Any other flag toasts the server's message.
 */
package com.fenriro.beilyton.sale;

import android.view.View;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.adapter.MaintainMemberAdapter;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AllOldMemberQueryCallback extends RequestCallBack<String>
{
	/**
	 * Screen holding the context, list view, footer, adapter, image loader and the response and
	 * list fields this callback fills.
	 */
	final TodayMainTain host;
	
    AllOldMemberQueryCallback(TodayMainTain host)
    {
    	this.host = host;
    }
	 @Override
     public void onFailure(HttpException exception, String response)
     {
             // A network failure only toasts and logs; the list view and footer keep their current
             // visibility.
             ToastUtils.showToast(host.context, "网络请求数据出错！");
             LogUtil.log("Exception:" + exception.toString());
     }

     @Override
     public void onSuccess(ResponseInfo<String> response)
     {
             String json = response.result;
             if (json != null)
             {
                     LogUtil.log("全部查询结果:" + json);
                     try
                     {
                             // The parsed response replaces host.oldMemberResponse, which other
                             // code on the host can read after this reply.
                             host.oldMemberResponse = JsonUtil.fromJson(json,AllMaintainOldMemberBean.class);
                     }
                     catch (Exception e)
                     {
                             // Returns here so the code below does not run on whatever
                             // oldMemberResponse held before this response.
                             ToastUtils.showToast(host.context, "数据解析出错!");
                             LogUtil.log("e: " + e.getMessage());
                             return;
                     }

                     if (host.oldMemberResponse != null)
                     {
                             // The flag is compared against 8001 and 8003 in turn; every other
                             // value is treated alike and only shows the server's message.
                             if (host.oldMemberResponse.getResultFlag() == 8001)
                             {
                                 
                                 host.oldMemberList = host.oldMemberResponse.getSuccess();
                                 // An empty list hides the footer and the list view, so any
                                 // earlier adapter is not shown.
                                 host.footerLayout.setVisibility(View.GONE);
                                 // 有数据时才绑定适配器
                                 if (host.oldMemberList.size() != 0)
                                 {
                                         host.oldMemberListView.setVisibility(View.VISIBLE);
                                         // Each 8001 reply builds a fresh adapter from the current
                                         // list instead of updating the old one, passing the
                                         // host's imageLoader along.
                                         host.oldMemberAdapter = new MaintainMemberAdapter(host.context, host.oldMemberList,host.imageLoader);
                                         host.oldMemberListView.setAdapter(host.oldMemberAdapter);
                                 }
                                 else
                                 {
                                         host.oldMemberListView.setVisibility(View.GONE);
                                 }
                             }
                             else if (host.oldMemberResponse.getResultFlag() == 8003)
                             {
                                     // For 8003 the list view is hidden and the footer made
                                     // visible, the reverse of the 8001 path, before the not-found
                                     // toast.
                                     host.oldMemberListView.setVisibility(View.GONE);
                                     host.footerLayout.setVisibility(View.VISIBLE);
                                     ToastUtils.showToast(host.context, "查无此人，请重新输入查询信息...");
                             }
                             else
                             {
                                     // Other flags change no visibility; the message text comes
                                     // from the server unchanged.
                                     ToastUtils.showToast(host.context, host.oldMemberResponse.getMessage());
                             }
                     }
             }
     }
}
