/*
 * Handles the server reply to adding an inner customer from the FieldDataOfDevelopment screen.
 * Both onFailure and onSuccess hide the host's loading indicator first. A failure shows a toast
 * and logs the exception. A successful body is parsed into host.baseBean and mapped to one toast,
 * and the form is cleared only when the server accepts the entry.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AddInnerCustomerCallback extends RequestCallBack<String>
{
	/**
	 * Host screen whose loading indicator, context, baseBean and form this callback reads and
	 * changes.
	 */
	final FieldDataOfDevelopment host;
	
	AddInnerCustomerCallback(FieldDataOfDevelopment development)
	{
		this.host = development;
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
        // A null body ends the handler right after hideLoading, so no toast is shown at all.
        if (json != null)
        {
            LogUtil.log("inner customer:" + json);

            {
                try
                {
                    // The parsed bean overwrites whatever an earlier reply left in host.baseBean;
                    // a parse exception returns before any flag is read.
                    host.baseBean = JsonUtil.fromJson(json,BaseBean.class);
                }
                catch (Exception e)
                {
                    ToastUtils.showToast(host.context, "数据解析出错!");
                    return;
                }
 
                if (host.baseBean != null)
                {
                    // isResultFlag is checked first; only when it is false does getMsg choose
                    // between the 6203 message, the 6202 message and a generic fallback toast.
                    if (host.baseBean.isResultFlag())
                    {
                    	// The form is reset before the success toast and only on acceptance, so a
                    	// rejected entry stays filled in.
                    	host.resetForm();
                        ToastUtils.showToast(host.context, "添加成功");
                    }
                    else if (host.baseBean.getMsg() == 6203)
                    {
                        ToastUtils.showToast(host.context, "该客户信息已存在");
                    }
                    else if (host.baseBean.getMsg() == 6202)
                    {
                        ToastUtils.showToast(host.context, "系统错误");
                    }
                    else
                    {
                        ToastUtils.showToast(host.context, "未知错误");
                    }
                }
            }
        }
    }
}
