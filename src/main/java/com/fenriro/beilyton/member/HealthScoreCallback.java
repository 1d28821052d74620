/*
 * Handles the health-score reply for HealthQuestionaryResultActivity by parsing it into a
 * HealthScrore stored on the activity. When the flag is 8001, the integer score fills the score
 * text, the retake button label, the progress wheel and the level text. Failures and other flags
 * only raise toasts.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.HealthScrore;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class HealthScoreCallback extends RequestCallBack<String> {
	final HealthQuestionaryResultActivity activity;

	HealthScoreCallback(HealthQuestionaryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result != null) {
			LogUtil.log("helth score data:" + result);
			try {
				activity.score = JsonUtil.fromJson(result, HealthScrore.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.score != null) {
				if (activity.score.getResultFlag() == 8001) {
					int score = activity.score.getSuccess();
					activity.scoreView.setText("" + score);
					LogUtil.log("score:" + score);
					// A score of exactly 0 is treated as not yet tested, and the button then
					// offers a first test instead of a retest.
					if (score == 0) {
						activity.retakeButton.setText("立即测试");
					} else {
						activity.retakeButton.setText("重新测试");
					}
					// The wheel takes a fraction, so 75 becomes 0.75, and anything above 100 is
					// capped at 1.
					float progress = ((float) score) / 100;
					if (progress > 1) {
						progress = 1;
					}
					activity.progressWheel.setProgress(progress);

					// The bands are 80 and up, 61 to 79, 1 to 60, and exactly 0. A score of 75
					// lands in the second band. A negative score matches no branch and leaves the
					// level text unchanged.
					if (score >= 80) {
						activity.levelView.setText("您的身体状况是优秀");
					} else if (score > 60) {
						activity.levelView.setText("您的身体状况是良好");
					} else if (score > 0) {
						activity.levelView.setText("您的身体状况是一般");
					} else if (score == 0) {
						activity.levelView.setText("您还没有测试呢");
					}
				} else {
					ToastUtils.showToast(activity.context, activity.score.getMessage());
				}
			}

		}
	}
}
