/*
 * Shows one customer passed in through the intent as a serialized entity and fills the read-only
 * fields. The user can then either edit the contact details or submit feedback together with a
 * preset time. The intent's "sign" extra picks one of three layouts in initViews. Contact edits
 * are checked by checkAgain and sent by saveEditsOnServer to InfieldUpdateCallback. Feedback goes
 * through newFeedback to updatePresetTimeOnServer and InfieldFeedbackCallback, with the preset
 * time coming back from MakeAnAppointmentActivity through onActivityResult. saveEdits, hideLoading
 * and back are package-visible, so the callback classes in this package can reach them.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CustomerDevelopmentInfoBean;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.bean.SuccessOrFailBean;
import com.fenriro.beilyton.utils.DateHelper;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.view.LoadingDialog;

/**
 * 查看现场开发 的 客户信息
 */
public class SeeInfieldCustomerDetailActivity extends Activity implements View.OnClickListener, TextWatcher {

	/**
	 * Read from the "customerInfo" extra in onCreate before findViews runs. initViews dereferences
	 * it without a null check, so the extra must be present.
	 */
	private CustomerDevelopmentInfoBean.SuccessEntity customerInfo;

	private LinearLayout backLayout;
	private TextView nameText;
	private TextView phoneText;
	private TextView emailText;
	private TextView sexText;
	private TextView ageText;
	private TextView createDateText;
	private TextView qqText;
	private TextView fitnessReasonText;
	private TextView remarkText;
	private TextView presetTimeText;
	private TextView updateTimeText;
	private ImageView smsIcon;
	private ImageView callIcon;

	private LinearLayout contactLayout;		// 联系方式的 布局
	private LinearLayout feedbackLayout;	// 填写 备注 的布局	
	private LinearLayout editLayout;

	private EditText feedbackEdit;
	private Button submitButton;
	
	/**
	 * Copied from customerInfo in initViews and sent as the id of the feedback update.
	 */
	private int customerId;

	// 编辑模式的控件
	private EditText qqEdit;
	private EditText phoneEdit; // 手机号码的编辑框
	private EditText emailEdit; // 邮箱账号的编辑框
	private EditText remarkEdit; // 编辑 备注信息的气泡
	private LoadingDialog loadingDialog;
	private RelativeLayout feedbackSection;
	
	// 抬头显示反馈字段
	private TextView feedbackText;
	
	// 预约时间的按钮
	private Button appointmentButton;
	
	/**
	 * Preset time as text. It is seeded from the appointment button label at the end of initViews,
	 * overwritten by onActivityResult, and re-read from the button just before the feedback
	 * request.
	 */
	private String presetTimeValue;
	private ImageView editIcon;
	private ImageView cancelIcon;
	ImageView confirmIcon;

	/**
	 * Set to this activity in findViews, and used by PrefsUtil and LoadingDialog.
	 */
	Context context;
	SuccessOrFailBean resultBean;
	NewBaseBean baseBean;
	/**
	 * Binds every widget first and only then calls initViews, so initViews can assume all view
	 * fields are set.
	 */
	private void findViews() {

		appointmentButton  = (Button) findViewById(R.id.btn_popup_entrance);
		feedbackSection = (RelativeLayout) findViewById(R.id.ll_bottom_feedback);
		
		feedbackEdit = (EditText) findViewById(R.id.et_feedback_see_customer);
		submitButton = (Button) findViewById(R.id.btn_submit_see_customer);

		feedbackText = (TextView) findViewById(R.id.tv_feedback_see_customer);
		
		feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback_see);
		
		emailEdit=(EditText)findViewById(R.id.et_email);
		qqEdit=(EditText)findViewById(R.id.et_QQ);
		ageText=(TextView)findViewById(R.id.tv__age);
		phoneEdit=(EditText)findViewById(R.id.et_telephone_number);
		remarkEdit=(EditText)findViewById(R.id.et_remark);
		editIcon = (ImageView)findViewById(R.id.iv_edit_detail);
		cancelIcon = (ImageView)findViewById(R.id.iv_cancel);
		confirmIcon = (ImageView)findViewById(R.id.iv_confirm);
		
		backLayout = (LinearLayout) findViewById(R.id.ll_info_back);
		nameText = (TextView) findViewById(R.id.tv_username);

		phoneText = (TextView) findViewById(R.id.tv_phone_number);
		emailText = (TextView) findViewById(R.id.tv_email);
		sexText = (TextView) findViewById(R.id.tv_sex);
		ageText = (TextView) findViewById(R.id.tv__age);
		
		createDateText = (TextView) findViewById(R.id.tv_createdate);
		qqText= (TextView) findViewById(R.id.tv_QQ);
		fitnessReasonText = (TextView) findViewById(R.id.tv_fitnessReason);
		remarkText = (TextView) findViewById(R.id.tv_remark);
		
		smsIcon = (ImageView) findViewById(R.id.iv_sms);
		callIcon = (ImageView) findViewById(R.id.iv_call);
		contactLayout = (LinearLayout) findViewById(R.id.ll_telephone_account);
		editLayout = (LinearLayout) findViewById(R.id.ll_edit_telephone_account);
		presetTimeText = (TextView) findViewById(R.id.tv_presettime_update_customer_detail);
		updateTimeText = (TextView) findViewById(R.id.tv_updateTime);
		context = this;
		// 初始化组件的内容及可见性
		initViews();
	}

	/**
	 * Every click target routes into onClick. The remark edit box reports each change to this
	 * activity's own TextWatcher methods.
	 */
	private void setListeners() {
		backLayout.setOnClickListener(this);
		callIcon.setOnClickListener(this);
		smsIcon.setOnClickListener(this);
		editIcon.setOnClickListener(this);
		confirmIcon.setOnClickListener(this);
		cancelIcon.setOnClickListener(this);
		remarkEdit.addTextChangedListener(this);
		submitButton.setOnClickListener(this);
		appointmentButton.setOnClickListener(this);
	}

	// 保存编辑
	private void saveEditsOnServer(String account, String remark,
			String qqhaoma,String email,int id) {
		// Sends the edited contact fields as query parameters of a GET, with the reply going to
		// InfieldUpdateCallback. It is called only from the confirm click, after checkAgain passes
		// and the loading dialog is shown.
		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("id",id+"");
		params.addQueryStringParameter("qq", qqhaoma);
		params.addQueryStringParameter("remark",remark);
		params.addQueryStringParameter("phoneNumber", account);
		params.addQueryStringParameter("email", email);
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,
				"http://api.example/appCustomer/updateNCustomer", params,
				new InfieldUpdateCallback(this));
	}

	/**
	 * Starts an InfieldDelayFinish, built with this activity, on a new thread instead of calling
	 * finish here.
	 */
	final void back(){
		InfieldDelayFinish delayFinish = new InfieldDelayFinish(this);
		new Thread(delayFinish).start();
	}
	
	/**
	 * Checks the fields in a fixed order and stops at the first failure with that failure's own
	 * toast. The order is: QQ not empty, phone exactly 11 characters (digits are not checked),
	 * email not empty, then remark between 1 and 20 characters. For example, a 10-character phone
	 * with an empty email shows only the phone toast.
	 */
	private boolean checkAgain(String account,String remark,String qq,String email) {
		if(qq.length()<=0){
			Toast.makeText(this, "请输入QQ号码...", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(account.length()!=11){
			Toast.makeText(this, "请输入正确的号码... ", Toast.LENGTH_SHORT).show();
			return false;
		}
		if(email.length()<=0){
			Toast.makeText(this, "请输入邮箱地址...", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (remark.length() > 20) {
			Toast.makeText(this, "您输入的字数超过限制 ", Toast.LENGTH_SHORT).show();
			return false;
		} 
		if (remark.length() <= 0) {
			Toast.makeText(this, "请输入备注信息...限定字数20 ", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * 每个面板中出现哪些控件由本方法决定
	 * 设置组件中文本 内容
	 * 设置可见性
	 */
	private void initViews() {

		// Fills each text view from customerInfo. A null value, and for phone, email and sex also
		// the literal string "null", is shown as an empty string.
		customerId = customerInfo.getId();
		
		nameText.setText(customerInfo.getCustomerName());
		if (customerInfo.getCustomerPhone() == null
				|| customerInfo.getCustomerPhone().equals("null")) {
			phoneText.setText("");
		} else {
			phoneText.setText(customerInfo.getCustomerPhone());
		}
		if (customerInfo.getCustomerEmail() == null|| customerInfo.getCustomerEmail().equals("null")) {
			emailText.setText("");
		} else {
			emailText.setText(customerInfo.getCustomerEmail());
		}
		if (customerInfo.getCustomerSex() == null
				|| customerInfo.getCustomerSex().equals("null")) {
			sexText.setText("");
		} else {
			sexText.setText(customerInfo.getCustomerSex());
		}
		if (TextUtils.isEmpty(customerInfo.getCustomerQq())) {
			qqText.setText("");
		} else {
			qqText.setText(customerInfo.getCustomerQq());
		}
		
		if(TextUtils.isEmpty(customerInfo.getFitnessReason())){
			fitnessReasonText.setText("");
		}else{
			// Removes every double quote and turns each comma into two spaces, so "run","swim" is
			// shown as run  swim.
			String fitness = customerInfo.getFitnessReason().replace("\"", "");
			String reason = fitness.replace(",", "  ");
			fitnessReasonText.setText(reason);
		}
		if (TextUtils.isEmpty(customerInfo.getRemark())) {
			remarkText.setText("");
		} else {
			remarkText.setText(customerInfo.getRemark());
		}
		createDateText.setText(customerInfo.getCreateDate());
		// An empty formatted preset time leaves the button blank. The button's label is what
		// presetTimeValue and the feedback request use later.
		if(TextUtils.isEmpty(DateHelper.formatDateTimeWithSpace(customerInfo.getPresetTime()))){
			appointmentButton.setText("");
		}else{
			appointmentButton.setText(DateHelper.formatDateTimeWithSpace(customerInfo.getPresetTime()));
		}
		
		// 不同模式下，进入页面的样子是有区别的 所以通过sign标志来设置不同的页面
		ageText.setText(customerInfo.getCustomerAge() + "");
		if (TextUtils.isEmpty(DateHelper.formatDateTimeWithSpace(customerInfo.getPresetTime()))) {
			presetTimeText.setText("");
		} else {
			presetTimeText.setText(DateHelper.formatDateTimeWithSpace(customerInfo.getPresetTime()));
		}

		if (TextUtils.isEmpty(DateHelper.formatDateTimeWithSpace(customerInfo.getUpdateTime()))) {
			updateTimeText.setText("");
		} else {
			updateTimeText.setText(DateHelper.formatDateTimeWithSpace(customerInfo.getUpdateTime()));
		}
		
		// 获取标记的值
		Bundle bundle = getIntent().getExtras();
		// sign selects the layout. 0 shows the feedback entry area with the edit icon hidden. 1
		// shows only the stored feedback, read-only. Any other value shows the bottom feedback
		// section with the stored feedback indented. A missing "sign" key reads as 0 from
		// Bundle.getInt, which gives the default layout.
		if (bundle.getInt("sign") == 0) { 
			// 默认进入
			feedbackSection.setVisibility(View.GONE);
			editIcon.setVisibility(View.INVISIBLE);
			feedbackLayout.setVisibility(View.VISIBLE);
		} else if(bundle.getInt("sign")==1){
			// 只显示反馈
			feedbackSection.setVisibility(View.GONE);
			feedbackText.setText(customerInfo.getFeedback());
			feedbackText.setVisibility(View.VISIBLE);
			feedbackLayout.setVisibility(View.GONE);
		}
		else { // 修改feedback标识
			feedbackSection.setVisibility(View.VISIBLE);
			feedbackLayout.setVisibility(View.GONE);
			// 设置默认参数
			if(customerInfo.getFeedback()==null){
				feedbackText.setText("");
			}else{
				// Three full-width spaces indent the start of the stored feedback text.
				feedbackText.setText("　　　"+customerInfo.getFeedback());
			}
			editIcon.setVisibility(View.INVISIBLE);
		}
		
		// 记录预约时间的默认值
		 presetTimeValue = appointmentButton.getText().toString();
	}

	// 拷贝当前客户信息的编辑
	private void copyEdits() {
		// Seeds the edit boxes from the currently displayed text rather than from customerInfo, so
		// edits already saved on screen carry over.
		qqEdit.setText(qqText.getText().toString());
		emailEdit.setText(emailText.getText().toString());
		phoneEdit.setText(phoneText.getText().toString());
		remarkEdit.setText(remarkText.getText().toString());
	}

	/**
	 * 提交最新编辑的反馈信息
	 */
	private void newFeedback() {
		
		// Empty input shows a toast and sends nothing; any non-empty text goes on to the request.
		if (feedbackEdit.getText().toString().length() <= 0) {
			Toast.makeText(this, "请填写备注信息 ", Toast.LENGTH_SHORT).show();
			return;
		} else {
			updatePresetTimeOnServer();
		}

	}
	
	// 将预定时间和反馈信息 提交到服务器
	private void updatePresetTimeOnServer(){
		
		// Re-reads the button label, so the request uses whatever onActivityResult last set, or
		// the initial label if nothing was picked.
		presetTimeValue = appointmentButton.getText().toString().trim();
		com.lidroid.xutils.HttpUtils httpUtils = new com.lidroid.xutils.HttpUtils();
		com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
		params.addQueryStringParameter("id", customerId + "");
		params.addQueryStringParameter("presetTime", presetTimeValue + "");
		// employeeId and clubId come from stored preferences through PrefsUtil; the reply goes to
		// InfieldFeedbackCallback.
		params.addQueryStringParameter("employeeId",PrefsUtil.getEmployeeId(context)+ "");
		params.addQueryStringParameter("clubId", PrefsUtil.getClubId(context)+ "");
		// 新的 反馈字段
		params.addQueryStringParameter("feedback", feedbackEdit.getText().toString().trim());
		httpUtils.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET,"http://api.example/maintenance/newCustomerDetailUpdate",
				params, new InfieldFeedbackCallback(this));
		
	}

	// 保存编辑到 当前通讯录UI:
	final void saveEdits() {
		
		// Switches the contact block back to read-only and copies the edit boxes' current text
		// into the text views. It changes only the screen, not customerInfo.
		String qqHaoma = qqEdit.getText().toString();
		String account = phoneEdit.getText().toString();
		String emailAccount = emailEdit.getText().toString();
		String remark = remarkEdit.getText().toString();

		// 隐藏编辑控件 ，显示文本
		qqEdit.setVisibility(View.GONE);
		editLayout.setVisibility(View.GONE);
		emailEdit.setVisibility(View.GONE);
		remarkEdit.setVisibility(View.GONE);
		
		// 直接显示编辑界面中的 内容
		qqText.setText(qqHaoma);
		phoneText.setText(account);
		emailText.setText(emailAccount);
		remarkText.setText(remark);
		qqText.setVisibility(View.VISIBLE);
		contactLayout.setVisibility(View.VISIBLE);
		emailText.setVisibility(View.VISIBLE);
		remarkText.setVisibility(View.VISIBLE);
		
	}

	/**
	 * Creates the dialog lazily and reuses it until hideLoading dismisses it and clears the field,
	 * after which the next call builds a new one.
	 */
	private void showLoading() {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog
					.create(context);
		}
		loadingDialog.show();
	}

	final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	@Override
	public void afterTextChanged(Editable editable) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Warns on every change while the remark is longer than 20 characters but does not cut the
		// text; checkAgain rejects such a remark on confirm.
		if (s.length() > 20) {
			Toast.makeText(this, "您输入的字数超过限制 ", Toast.LENGTH_SHORT).show();
		}	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the appointment picker started from onClick. The orderTime extra is
		// split by position. Characters 0 to 9 are the date. The text from index 11 up to, but not
		// including, the last character, trimmed, is the hour. A one-digit hour is zero-padded and
		// ":00" is appended, so a date D with hour 9 becomes D followed by " 09:00".
		switch (requestCode) {
		case 1:

			if (resultCode == Activity.RESULT_OK) {
				String date = data.getStringExtra("orderTime").substring(0, 10);
				int length = data.getStringExtra("orderTime").length();
				String time = data.getStringExtra("orderTime").substring(11, length - 1).trim();
				String dateString;
				if (time.length() == 1) {
					dateString = date + " 0" + time + ":00";
				} else {
					dateString = date + " " + time + ":00";
				}

				LogUtil.log("date:----> :" + dateString);
				presetTimeValue = dateString;
				appointmentButton.setText(presetTimeValue);
				
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {

		// Read before the switch from the displayed phone, so dial and SMS use the number as
		// updated by any earlier saveEdits.
		String phone = phoneText.getText().toString();
		switch (view.getId()) {
		case R.id.ll_info_back:
			finish();
			break;
		case R.id.iv_call:
			Uri uri2 = Uri.parse("tel:" + phone);
			Intent intent = new Intent();
			// ACTION_DIAL only opens the dialer with the number filled in; the user still has to
			// place the call.
			intent.setAction(Intent.ACTION_DIAL);
			intent.setData(uri2);
			startActivity(intent);
			break;
		case R.id.iv_sms:
		    //smsto 指定电话号码
	        Intent intent1=new Intent(Intent.ACTION_SENDTO,Uri.parse("smsto:"+phone));
	         
	        startActivity(intent1);
			break;
		case R.id.iv_edit_detail: // 触发点击编辑图标的事件
			// copyEdits runs before the edit boxes are shown, so they open holding the displayed
			// values.
			copyEdits();
			contactLayout.setVisibility(View.GONE);
			remarkText.setVisibility(View.GONE);
			editIcon.setVisibility(View.INVISIBLE);
			qqText.setVisibility(View.GONE);
			emailText.setVisibility(View.GONE);
			qqEdit.setVisibility(View.VISIBLE);
			emailEdit.setVisibility(View.VISIBLE);
			editLayout.setVisibility(View.VISIBLE);
			remarkEdit.setVisibility(View.VISIBLE);
			cancelIcon.setVisibility(View.VISIBLE);
			confirmIcon.setVisibility(View.VISIBLE);
			break;
		// Cancel restores the read-only views without copying anything back. The typed text stays
		// in the edit boxes until the next copyEdits overwrites it.
		case R.id.iv_cancel:
			contactLayout.setVisibility(View.VISIBLE);
			remarkText.setVisibility(View.VISIBLE);
			editIcon.setVisibility(View.VISIBLE);
			editLayout.setVisibility(View.GONE);
			remarkEdit.setVisibility(View.GONE);
			cancelIcon.setVisibility(View.INVISIBLE);
			confirmIcon.setVisibility(View.INVISIBLE);
			qqText.setVisibility(View.VISIBLE);
			emailText.setVisibility(View.VISIBLE);
			qqEdit.setVisibility(View.GONE);
			emailEdit.setVisibility(View.GONE);
			break;
		case R.id.iv_confirm:
			// The icons switch back before validation, and the edit boxes stay visible whatever
			// the outcome. The loading dialog and the request happen only when checkAgain passes.
			cancelIcon.setVisibility(View.INVISIBLE);
			editIcon.setVisibility(View.VISIBLE);
			String account = phoneEdit.getText().toString();
			String remark = remarkEdit.getText().toString();
			String qqhaoma=qqEdit.getText().toString();
			String email=emailEdit.getText().toString();
			int id=customerInfo.getId();
			if (checkAgain(account,remark,qqhaoma,email)) {
				showLoading();
				saveEditsOnServer(account,remark,qqhaoma,email, id);
			}
			break;
		case R.id.btn_submit_see_customer:   // 提交有备注信息
			newFeedback();
			break;
		case R.id.btn_popup_entrance: // 预约时间按钮
			Intent appointment = new Intent(this,MakeAnAppointmentActivity.class);
			// Request code 1 matches the case handled in onActivityResult.
			startActivityForResult(appointment, 1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_see_infield_customer);
		Intent intent = getIntent();
		// customerInfo must be read before findViews, because findViews calls initViews, which
		// reads it.
		customerInfo = (CustomerDevelopmentInfoBean.SuccessEntity) intent.getSerializableExtra("customerInfo");
		findViews();// 查找视图 组件
		setListeners();// 设置监听
	}

}
