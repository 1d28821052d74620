/*
 * Handles the reply to adding an outer field-development entry from FieldDevelopmentActivity,
 * following the same steps as AddInnerCustomerCallback. Both outcomes hide the host's loading
 * indicator first. On success the body is parsed into host.baseBean. The flag and message code
 * then pick a single toast, and host.resetForm runs only when the result flag is true.
 */
package com.fenriro.beilyton.sale;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class AddOuterDevelopmentCallback extends RequestCallBack<String>
{
	/**
	 * Activity whose loading indicator, context, baseBean and form are updated by this callback.
	 */
	final FieldDevelopmentActivity host;
	
	AddOuterDevelopmentCallback(FieldDevelopmentActivity activity)
	{
		this.host = activity;
	}
	@Override
    public void onFailure(HttpException exception, String response)
    {
            // Hiding the loading indicator here too keeps it from staying up after a network
            // error.
            host.hideLoading();
            ToastUtils.showToast(host.context, "网络请求数据出错！");
            LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> response)
    {
            host.hideLoading();
            String json = response.result;
            // With a null body nothing is parsed and no toast appears; the loading indicator is
            // already hidden.
            if (json != null)
            {
                    LogUtil.log("外场开发信息:" + json);

                    {
                            try
                            {
                                    // Parsing writes straight into host.baseBean; on an exception
                                    // the method returns, so the stale bean from a previous reply
                                    // is never inspected.
                                    host.baseBean = JsonUtil.fromJson(json, BaseBean.class);
                            }
                            catch (Exception e)
                            {
                                    ToastUtils.showToast(host.context, "数据解析出错!");
                                    return;
                            }

                            if (host.baseBean != null)
                            {
                                    // Only a false result flag reaches the getMsg checks: 6203
                                    // toasts that the number already exists, 6202 a system error,
                                    // and any other code an unknown error.
                                    if (host.baseBean.isResultFlag())
                                    {
                                    	// Clearing the form happens only on acceptance and before
                                    	// the toast, so on any rejection the user's input is kept.
                                    	host.resetForm();
                                            ToastUtils.showToast(host.context, "添加成功");
                                    }
                                    else if (host.baseBean.getMsg() == 6203)
                                    {

                                            ToastUtils.showToast(host.context, "添加失败，该号码已存在");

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
