package com.fenriro.beilyton.member;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.SportCommonInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;

/**
 * Parses project info for ChooseProjectActivity. Failures are silent and show no toast.
 */
class ChooseProjectInfoCallback extends d_2<String> {
	final ChooseProjectActivity activity;

	ChooseProjectInfoCallback(ChooseProjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(b_2 error, String msg) {
		// A failed request only logs. The project list is not touched.
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void a(h<String> responseInfo) {
		String result = responseInfo.a;
		if (result == null) {
			return;
		}
		LogUtil.log("sport common:" + result);
		try {
			activity.projectInfo = JsonUtil.fromJson(result, SportCommonInfoBean.class);
		} catch (Exception e) {
			// 解析出错
			return;
		}
		activity.showProjects(activity.projectInfo);
	}

}
