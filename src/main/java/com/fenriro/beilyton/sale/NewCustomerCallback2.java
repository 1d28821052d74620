/*
 * Handles the reply that loads all new customers for CareRecordActivity. The body is parsed into
 * host.developmentInfo. On flag 8001 the success list is stored in host.customerList and
 * host.updateAdapter(0) redraws the view. Other flags toast the server's message, and network or
 * parse errors only toast and log.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class NewCustomerCallback2 extends RequestCallBack<String>
{
	/**
	 * Activity whose context, developmentInfo, customerList and adapter update this callback uses.
	 */
	final CareRecordActivity host;
	
    NewCustomerCallback2(CareRecordActivity activity)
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
                    LogUtil.log("全部新客户:" + json);
                    try
                    {
                            // The parsed bean replaces host.developmentInfo; a parse exception
                            // returns before customerList is touched.
                            host.developmentInfo = JsonUtil.fromJson(json, CustomerDevelopmentInfoBean.class);
                    }
                    catch (Exception e)
                    {
                            ToastUtils.showToast(host.context, "数据解析出错!");
                            return;
                    }

                    if (host.developmentInfo != null)
                    {
                            if (host.developmentInfo.getResultFlag() == 8001)
                            {
                                // customerList is replaced before updateAdapter runs, so the
                                // redraw uses this reply's data; the size is logged for tracing.
                                host.customerList = host.developmentInfo.getSuccess();
                                LogUtil.log("customerinfo.size()="
                                                + host.customerList.size());
                                    // Argument 0 goes with customerList here, whereas
                                    // EnterOldMemberCallback passes 1 after setting oldMemberList.
                                    host.updateAdapter(0);
                            }
                            else
                            {
                                    // Any flag other than 8001 keeps the previous customerList and
                                    // only shows the server's message.
                                    ToastUtils.showToast(host.context, host.developmentInfo.getMessage());
                            }
                    }
            }
    }
}
