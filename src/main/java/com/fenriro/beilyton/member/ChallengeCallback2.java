package com.fenriro.beilyton.member;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChallengeCallback2 extends d_2<String> {
	final PK_Details details;
	
	ChallengeCallback2(PK_Details details){
		this.details = details;
		
	}

	@Override
	public void a(b_2 arg0, String arg1) {
		ToastUtils.showToast(details.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + arg0.toString());
	}

	@Override
	public void a(h<String> arg0) {
		String challenge2Info = arg0.a;
		if(challenge2Info != null){   
			LogUtil.log("挑战返回信息"+challenge2Info);
		}
	}
	
}
