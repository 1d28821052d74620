/*
 * Handles the xUtils response to a password change request for ChangePwdActivity, parsing the JSON
 * body into the activity's shared baseBean field and reporting the outcome by toast. On a set
 * result flag it clears the activity's inputs; otherwise the server's msg is mapped to a localized
 * string resource.
 */
package moudle.common;

import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChangePwdCallback extends
		com.lidroid.xutils.http.callback.RequestCallBack<String> {
	final ChangePwdActivity activity;
	
	ChangePwdCallback(final ChangePwdActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error,
			final String strMsg) {
		ToastUtils
				.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}
	
	@Override
	public void onSuccess(
			final com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
		String result = responseInfo.result;
		if (result != null) {
			LogUtil.log("login:" + result);
			try {
				activity.baseBean = JsonUtil.fromJson(result, BaseBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			if (activity.baseBean != null) {
				if (activity.baseBean.isResultFlag()) {
					ToastUtils.showToast(activity.context, "更改成功");
					activity.clearInputs();
				} else {
					// The server msg selects a string resource named error plus msg, so a msg of
					// 101 looks up error101; a lookup id of 0 means no such resource exists and
					// the generic unknown-error text is shown instead.
					String nameString = "error"
							+ activity.baseBean.getMsg();
					int id = ResourceUtil.getResourceId(activity.context,
							nameString, "string");
					String msgString = "未知错误";
					if (id != 0) {
						msgString = activity.getResources().getString(id);
					} 
					ToastUtils.showToast(activity.context,
							msgString);
				}
			}
		}

	}
}
