package com.fenriro.beilyton.member;

import android.content.Intent;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class FrequencySubmitCallback extends d_2<String> {
	final SelectFrequencyActivity activity;

	FrequencySubmitCallback(SelectFrequencyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 arg0, String arg1) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + arg0.toString());
	}

	@Override
	public void a(h<String> arg0) {
		String result = arg0.a;
		LogUtil.log("submitPersonInfo:" + result);
		if (result != null) {
			LogUtil.log("submit Activity:" + result);
			try {
				activity.response = JsonUtil.fromJson(result, NewBaseBean.class);
			} catch (Exception e){
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.response == null) {
				return;
			}
			if (activity.response.getResultFlag() == 8001) {
				Intent intent = new Intent();
				intent.putExtra("frequency", activity.frequency);
				activity.setResult(103, intent);
				activity.finish();
			}else {
				ToastUtils.showToast(activity.context, activity.response.getMessage());
			}
		}
	}
}
