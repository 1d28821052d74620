/*
 * Parses this club's transactions for the year into the host's yearBean and, when resultFlag is
 * 8001, passes the records to showChart. Other flags show the server's message, and a parse or
 * network failure shows a toast. A null body is ignored without any message.
 */
package com.fenriro.beilyton.manager;

import com.fenriro.beilyton.bean.TransactionRecordInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 本会所今年的成交记录，交给查看图表按月统计。
 */
class ClubYearTransactionCallback extends RequestCallBack<String> {
	final SaleManagerSeeChartsActivity host;

	ClubYearTransactionCallback(SaleManagerSeeChartsActivity host) {
		this.host = host;
	}

	@Override
	public void onFailure(HttpException exception, String response) {
		ToastUtils.showToast(host.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + exception.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String json = response.result;
		if (json != null) {
			LogUtil.log("本年成交记录:" + json);
			try {
				// yearBean is replaced before the flag check, so a failed reply still overwrites
				// it.
				host.yearBean = JsonUtil.fromJson(json, TransactionRecordInfoBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(host.context, "数据解析出错!");
				return;
			}
			if (host.yearBean.getResultFlag() == 8001) {
				host.showChart(host.yearBean.getSuccess());
			} else {
				ToastUtils.showToast(host.context, host.yearBean.getMessage());
			}
		}
	}
}
