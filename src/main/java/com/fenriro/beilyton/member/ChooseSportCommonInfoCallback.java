package com.fenriro.beilyton.member;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.SportCommonInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

/**
 * Parses the common sport items for ChooseSportActivity and passes them to showCommons.
 */
class ChooseSportCommonInfoCallback extends d_2<String> {
	final ChooseSportActivity activity;

	ChooseSportCommonInfoCallback(ChooseSportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 error, String msg) {
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void a(h<String> responseInfo) {
		String result = responseInfo.a;
		if (result == null) {
			return;
		}
		LogUtil.log("sport common:" + result);
		// A parse failure returns silently, so neither a toast nor showCommons runs.
		try {
			activity.commonInfo = JsonUtil.fromJson(result, SportCommonInfoBean.class);
		} catch (Exception e) {
			// 解析出错
			return;
		}
		activity.showCommons(activity.commonInfo);
	}

}
