/*
 * Base for the coach-screen callbacks. onSuccess passes a non-null body to the subclass's show,
 * and onFailure and showError turn errors into toasts.
 */
package com.fenriro.beilyton.coach;

import android.content.Context;

import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 教练各页面请求的共同处理：网络出错、解析出错的提示，以及 resultFlag 为 false 时按 "error"+msg 找提示语。
 */
abstract class CoachCallback extends RequestCallBack<String> {
	final Context context;

	CoachCallback(Context context) {
		this.context = context;
	}

	/** 解析并显示结果；解析失败时抛出异常。 */
	abstract void show(String result);

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String result = response.result;
		// A null body is dropped with no message.
		if (result != null) {
			try {
				show(result);
			} catch (RuntimeException e) {
				ToastUtils.showToast(context, "数据解析出错!");
			}
		}
	}

	final void showError(int msg) {
		// For msg 3 this looks up the string resource error3; an id of 0 means there is no such
		// resource, which gives 未知错误.
		int id = ResourceUtil.getResourceId(context, "error" + msg, "string");
		ToastUtils.showToast(context, id != 0 ? context.getResources().getString(id) : "未知错误");
	}
}
