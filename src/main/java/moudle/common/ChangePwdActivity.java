/*
 * Lets an employee change the password. onClick checks that a new password was typed. It then
 * posts both passwords, each passed through PasswordEncoder, as a form body to the change password
 * endpoint, with the employee and club ids from PrefsUtil in the query string. Clicking any other
 * wired view closes the screen. ChangePwdCallback, built with this activity, gets the response,
 * and clearInputs is package-visible so code in this package can empty both fields.
 */
package moudle.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import config.CacheUtils;

import org.apache.http.entity.StringEntity;

/** 员工修改密码：原密码和新密码 */
public class ChangePwdActivity extends Activity implements View.OnClickListener {
	Context context;
	BaseBean baseBean;
	private EditText oldPwdInput;
	private EditText newPwdInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_change_pwd);
		context = this;
		oldPwdInput = (EditText) findViewById(R.id.old_pwd_input);
		newPwdInput = (EditText) findViewById(R.id.new_pwd_input);
		findViewById(R.id.change_pwd_back).setOnClickListener(this);
		findViewById(R.id.change_pwd_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the submit button sends; the back button, and any other view wired to this
		// listener, finishes the activity.
		if (v.getId() != R.id.change_pwd_submit) {
			finish();
			return;
		}
		String newPwd = newPwdInput.getText().toString().trim();
		// Checked after trimming, so spaces alone count as empty; the old password isn't checked
		// and may be sent empty.
		if (TextUtils.isEmpty(newPwd)) {
			ToastUtils.showToast(context, "请输入新密码");
			return;
		}
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("employeeId", "" + PrefsUtil.getEmployeeId(context));
		params.addQueryStringParameter("clubId", "" + PrefsUtil.getClubId(context));
		// The body is built by hand as key=value pairs joined with "&" and encoded as UTF-8.
		StringEntity passwords = new StringEntity("oldPassword=" + PasswordEncoder.encode(oldPwdInput.getText().toString().trim())
				+ "&newPassword=" + PasswordEncoder.encode(newPwd), "UTF-8");
		passwords.setContentType("application/x-www-form-urlencoded");
		params.setBodyEntity(passwords);
		// HttpUtils sends asynchronously; the result reaches ChangePwdCallback, not this method.
		new HttpUtils().send(HttpMethod.POST, CacheUtils.baseUrl + "/appChooseEmployee/changePassword", params, new ChangePwdCallback(this));
	}

	final void clearInputs() {
		oldPwdInput.setText("");
		newPwdInput.setText("");
	}
}
