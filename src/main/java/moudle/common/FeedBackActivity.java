/*
 * Sends the typed feedback. onClick posts it as the content query parameter, together with the
 * employee and club ids from PrefsUtil, and FeedBackCallback gets the response. Clicking any other
 * wired view closes the screen. clearInput lets code in this package empty the field.
 */
package moudle.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import config.CacheUtils;

/** 意见反馈 */
public class FeedBackActivity extends Activity implements View.OnClickListener {
	Context context;
	BaseBean baseBean;
	private EditText feedbackInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feed_back);
		context = this;
		feedbackInput = (EditText) findViewById(R.id.feedback_input);
		findViewById(R.id.feedback_back).setOnClickListener(this);
		findViewById(R.id.feedback_send).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() != R.id.feedback_send) {
			finish();
			return;
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		// Sent untrimmed and unchecked, so an empty field still sends a request.
		params.addQueryStringParameter("content", feedbackInput.getText().toString());
		new HttpUtils().send(HttpMethod.POST, CacheUtils.baseUrl + "/appChooseEmployee/feedBack", params, new FeedBackCallback(this));
	}

	final void clearInput() {
		feedbackInput.setText("");
	}
}
