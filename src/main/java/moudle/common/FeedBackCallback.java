/*
 * Handles the xUtils response to a feedback submission, parsing the JSON body into
 * FeedBackActivity's baseBean field. Unlike the password callback, a toast derived from the server
 * msg is shown whether or not the result flag is set, after the input is cleared on success.
 */
package moudle.common;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class FeedBackCallback extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
	final FeedBackActivity activity;

	FeedBackCallback(final FeedBackActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error, final String strMsg) {
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(final com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result != null) {
			LogUtil.log("out customer:" + result);
			try {
				activity.baseBean = JsonUtil.fromJson(result, BaseBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.baseBean != null) {
				if (activity.baseBean.isResultFlag()) {
					activity.clearInput();
				}
				// The msg is turned into a resource name such as error0 for msg 0; when no string
				// resource has that name the id is 0 and the unknown-error text is used.
				String nameString = "error" + activity.baseBean.getMsg();
				int id = ResourceUtil.getResourceId(activity.context,
						nameString, "string");
				String msgString = "未知错误";
				if (id != 0) {
					msgString = activity.getResources().getString(id);
				}
				ToastUtils.showToast(activity.context, msgString);
			}
		}

	}
}
