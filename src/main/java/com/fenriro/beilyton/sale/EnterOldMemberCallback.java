/*
 * Handles the reply that loads old members for CareRecordActivity. The body is parsed into
 * host.oldMemberBean. On flag 8001 the success list is stored in host.oldMemberList and
 * host.updateAdapter(1) redraws the view. Other flags toast the server's message, and network or
 * parse errors toast and stop.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.AllMaintainOldMemberBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class EnterOldMemberCallback extends RequestCallBack<String>
{
	/**
	 * Activity whose context, oldMemberBean, oldMemberList and adapter update this callback
	 * drives.
	 */
	final CareRecordActivity host;
	
	EnterOldMemberCallback(CareRecordActivity activity)
	{
		this.host = activity;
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
                    LogUtil.log("进场老会员:" + json);
                    try
                    {
                            // The parsed bean overwrites host.oldMemberBean; on a parse exception
                            // the method returns, so the old list stays as it was.
                            host.oldMemberBean = JsonUtil.fromJson(json,AllMaintainOldMemberBean.class);
                    }
                    catch (Exception e)
                    {
                            ToastUtils.showToast(host.context, "数据解析出错!");
                            return;
                    }

                    if (host.oldMemberBean != null)
                    {
                            if (host.oldMemberBean.getResultFlag() == 8001)
                            {
                                // The list is assigned before updateAdapter runs, so the adapter
                                // sees the new data; its size is logged for tracing.
                                host.oldMemberList = host.oldMemberBean.getSuccess();
                                LogUtil.log("customerinfo.size()="+ host.oldMemberList.size());
                                // Passes 1 after filling oldMemberList, while NewCustomerCallback2
                                // passes 0 after filling customerList, so each call pairs with the
                                // list that was just set.
                                host.updateAdapter(1);
                            }
                            else
                            {
                                    // Any flag other than 8001 leaves oldMemberList unchanged and
                                    // only shows the server's message.
                                    ToastUtils.showToast(host.context, host.oldMemberBean.getMessage());
                            }
                    }
            }
    }
}
