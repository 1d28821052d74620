/*
 * Request callback for MessageDetailActivity whose failure and success handlers are both empty, so
 * any response or error from a request using it is dropped without effect.
 */
package moudle.common;

import com.fenriro.beilyton.MessageDetailActivity;

class MessageDetailCallback extends
		com.lidroid.xutils.http.callback.RequestCallBack<String> {
	final MessageDetailActivity activity;
	
	MessageDetailCallback(final MessageDetailActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error,
			final String strMsg) {
	}
	
	@Override
	public void onSuccess(
			final com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
	}
}
