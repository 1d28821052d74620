/*
 * Handles the HTTP reply to a comment submission for ServiceCommentAdapter by parsing the JSON
 * body into the adapter's response field and reporting the outcome with toasts; on the success
 * flag it closes the comment dialog and notifies the adapter's listener.
 */
package com.fenriro.beilyton.adapter;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CommentResponseCallback extends RequestCallBack<String>
{
	final ServiceCommentAdapter owner;

	CommentResponseCallback (ServiceCommentAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

		ToastUtils.showToast(owner.context, "网络请求数据出错！");
        LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
        String s = responseInfo.result;
        LogUtil.log("comment" + s);
        if(s != null) {
            try {
                // A parse failure leaves the adapter's previous response in place, and the method
                // returns right after the toast.
                owner.response = JsonUtil.fromJson(s, NewBaseBean.class);
            }
            catch(Exception e) {
				ToastUtils.showToast(owner.context, "数据解析出错!");
                return;
            }

            if(owner.response != null) {
                // Only flag 8001 counts as success; any other flag shows the server's own message
                // and leaves the dialog open.
                if(owner.response.getResultFlag() == 8001) {
					ToastUtils.showToast(owner.context, "评论成功");
                    if(owner.dialog != null) {
                        owner.dialog.dismiss();
                    }

                    if (owner.listener != null) {
                        owner.listener.onDone();
                    }
                }
                else {
					ToastUtils.showToast(owner.context, owner.response.getMessage());
                }
            }
        }

	}
}
