/*
 * Handles the reply to the customer-detail edit request sent by SeeInfieldCustomerDetailActivity.
 * The parsed result is stored on the host, and when its success field equals 8001 the edited
 * values are committed through saveEdits and the confirm icon is hidden.
 */
package com.fenriro.beilyton.sale;

import android.view.View;

import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 保存客户的 QQ、电话、邮箱和备注；成功后把编辑框的内容显示到详情上。
 */
class InfieldUpdateCallback extends RequestCallBack<String> {
	final SeeInfieldCustomerDetailActivity host;

	InfieldUpdateCallback(SeeInfieldCustomerDetailActivity host) {
		this.host = host;
	}

	@Override
	public void onFailure(HttpException exception, String response) {
		// The loader is hidden first in both callbacks, so it does not stay on screen after a
		// failure, a parse error or a null body.
		host.hideLoading();
		ToastUtils.showToast(host.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		host.hideLoading();
		String json = response.result;
		if (json != null) {
			LogUtil.log("修改客户信息:" + json);
			try {
				host.resultBean = JsonUtil.fromJson(json, SuccessOrFailBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				return;
			}
			// Edits are committed only for 8001; any other value shows the failure toast and
			// leaves the confirm icon as it was.
			if (host.resultBean.getSuccess() == 8001) {
				host.saveEdits();
				host.confirmIcon.setVisibility(View.INVISIBLE);
				ToastUtils.showToast(host.context, "修改成功");
			} else {
				ToastUtils.showToast(host.context, "修改失败");
			}
		}
	}
}
