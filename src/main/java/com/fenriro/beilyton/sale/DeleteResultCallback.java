/*
 * Handles the reply to deleting a customer from TodayMainTain. The body is parsed into
 * host.resultBean. A success value of 8001 reloads the customer list and toasts success; any other
 * value toasts a failure. Network errors and parse errors each show their own toast and leave the
 * list untouched.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class DeleteResultCallback extends RequestCallBack<String>
{
	/**
	 * Screen whose context, resultBean and customer list loading this callback uses.
	 */
	final TodayMainTain host;
	
	DeleteResultCallback(TodayMainTain host)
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
                    LogUtil.log("result:" + json);
                    try
                    {
                            // The parsed bean replaces host.resultBean; a parse exception logs its
                            // message and returns before any reload.
                            host.resultBean = JsonUtil.fromJson(json,SuccessOrFailBean.class);
                    }
                    catch (Exception e)
                    {
                            ToastUtils.showToast(host.context, "数据解析出错!");

                            LogUtil.log("e: " + e.getMessage());
                            return;
                    }

                    if (host.resultBean != null)
                    {
                            // Only 8001 counts as a completed delete here; every other value,
                            // including missing data, gives the failure toast.
                            if (host.resultBean.getSuccess() == 8001)
                            {
                                    // The list is fetched again from the server rather than edited
                                    // in place, and this happens before the success toast.
                                    host.loadCustomerList();
                                    ToastUtils.showToast(host.context, "删除成功");
                            }
                            else
                            {
                                    ToastUtils.showToast(host.context, "删除失败");
                            }
                    }
            }
    }
}
