/*
 * Handles the manager first-page request for ManagerHomeFragment. Failures toast and log, and a
 * non-null body is parsed into the fragment's managerPageBean. A true result flag hands that bean
 * to showDailyRecord, and any other flag turns the reply's msg into a localized error toast.
 */
package com.fenriro.beilyton.memberhome;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ManagerFirstPageBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ManagerFirstPageCallback extends RequestCallBack<String> {
    
    final ManagerHomeFragment owner;
    ManagerFirstPageCallback(ManagerHomeFragment fragment) {
        owner = fragment;
    }
    @Override
    public void onFailure(HttpException exception, String msg) {
        ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + exception.toString());
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String result = responseInfo.result;
        if (result != null) {
        	LogUtil.log("经理信息:----->" + result);
            try {
                owner.managerPageBean = JsonUtil.fromJson(result, ManagerFirstPageBean.class);
            } catch (Exception e) {
              LogUtil.log("e: 3 --->"+ e.getMessage());
                ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if (owner.managerPageBean != null) {
                // Unlike the member callbacks, success here is a boolean flag rather than the
                // value 8001.
                if (owner.managerPageBean.isResultFlag()) {
                	owner.showDailyRecord(owner.managerPageBean);
                	LogUtil.log("------------->"+ owner.managerPageBean.isResultFlag());
                } else {
                    // The error text comes from a string resource whose name is built from the
                    // reply's msg; for example msg 12 looks up a string named error12. A resource
                    // id of 0 means no such resource exists, so a generic unknown-error text is
                    // shown instead.
                    String code = "error" + owner.managerPageBean.getMsg();
                    int id = ResourceUtil.getResourceId(owner.context,code,
                            "string");
                    String msg;
                    if (id != 0) {
                        msg = owner.getResources().getString(id);
                    } else {
                        msg = "未知错误";
                    }
                    ToastUtils.showToast(owner.context, msg);
                }
            }
        }

    }

}
