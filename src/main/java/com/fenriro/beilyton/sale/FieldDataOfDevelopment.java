/*
 * Form for entering an in-store customer. It validates the name and an 11-character phone number,
 * builds a SalerAddInnerCustomerBean with the club and employee ids from preferences, and posts it
 * as JSON with AddInnerCustomerCallback. Fitness reasons come from a multi-choice dialog that
 * edits fitnessReasons live as boxes are ticked, with a free-text field for another reason. The
 * preset visit time comes back from MakeAnAppointmentActivity under request code 1. resetForm and
 * hideLoading are package-visible steps for use after the post.
 */
package com.fenriro.beilyton.sale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.bean.SalerAddInnerCustomerBean;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;
import com.fenriro.beilyton.view.LoadingDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.entity.StringEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 内场开发：录入到店客户（姓名、性别、年龄、电话、QQ、邮箱、健身原因、预约到访时间、备注）。
 */
public class FieldDataOfDevelopment extends Activity implements View.OnClickListener,
		DialogInterface.OnMultiChoiceClickListener {

	/**
	 * The dialog uses this array's indexes, so `which` in the multi-choice listener and the
	 * checked array follow this order.
	 */
	private static final String[] REASONS = { "减脂", "增肌", "塑形", "增强体质", "缓解压力", "康复保健" };

	Context context;
	BaseBean baseBean;
	EditText phoneInput;
	EditText otherReasonInput;
	TextView reasonText;
	/**
	 * Holds labels in the order they were ticked, not in REASONS order.
	 */
	List<String> fitnessReasons = new ArrayList<String>();
	// 打开健身原因对话框前的选择，取消时恢复
	List<String> previousReasons;
	/**
	 * Stays empty unless set elsewhere. submit appends it only when it is non-empty.
	 */
	String otherReason = "";

	private EditText nameInput;
	private EditText ageInput;
	private EditText qqInput;
	private EditText emailInput;
	private EditText remarkInput;
	private RadioButton maleButton;
	private TextView presetTimeText;
	private String presetTime = "";
	private LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_field_data_of_development);
		context = this;
		nameInput = (EditText) findViewById(R.id.field_name);
		maleButton = (RadioButton) findViewById(R.id.field_male);
		ageInput = (EditText) findViewById(R.id.field_age);
		phoneInput = (EditText) findViewById(R.id.field_phone);
		qqInput = (EditText) findViewById(R.id.field_qq);
		emailInput = (EditText) findViewById(R.id.field_email);
		reasonText = (TextView) findViewById(R.id.field_reason);
		presetTimeText = (TextView) findViewById(R.id.field_preset_time);
		remarkInput = (EditText) findViewById(R.id.field_remark);
		findViewById(R.id.field_back).setOnClickListener(this);
		findViewById(R.id.field_submit).setOnClickListener(this);
		// Both rows get the same click and touch listeners.
		for (int id : new int[] { R.id.field_reason_row, R.id.field_preset_row }) {
			findViewById(id).setOnClickListener(this);
			findViewById(id).setOnTouchListener(new TouchHighlightListener(this));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.field_back:
			finish();
			break;
		case R.id.field_reason_row:
			chooseReasons();
			break;
		case R.id.field_preset_row:
			startActivityForResult(new Intent(this, MakeAnAppointmentActivity.class), 1);
			break;
		case R.id.field_submit:
			submit();
			break;
		default:
			break;
		}
	}

	// 健身原因：多选，另可填其他原因
	private void chooseReasons() {
		// Takes a copy because the multi-choice listener changes fitnessReasons as boxes are
		// ticked.
		previousReasons = new ArrayList<String>(fitnessReasons);
		// Pre-ticks the boxes from the current selection, so the dialog reopens with the earlier
		// choices.
		boolean[] checked = new boolean[REASONS.length];
		for (int i = 0; i < REASONS.length; i++) {
			checked[i] = fitnessReasons.contains(REASONS[i]);
		}
		// A new field is created for each dialog and filled with the last saved other reason.
		otherReasonInput = new EditText(this);
		otherReasonInput.setHint("其他原因");
		otherReasonInput.setText(otherReason);
		new AlertDialog.Builder(this).setTitle("健身原因").setMultiChoiceItems(REASONS, checked, this)
				.setView(otherReasonInput).setPositiveButton("确定", new ConfirmRemarkListener(this))
				.setNegativeButton("取消", new DismissDialogListener(this)).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// Each box starts in its current state, so a tick adds a label only when it is absent and
		// an untick removes the one present copy.
		if (isChecked) {
			fitnessReasons.add(REASONS[which]);
		} else {
			fitnessReasons.remove(REASONS[which]);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as backing out of the appointment screen, leaves presetTime as it
		// was.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			String orderTime = data.getStringExtra("orderTime");
			// Keeps the first 10 characters, puts a space in place of character 11 and drops the
			// last character, then appends ":00". A 17-character value gives characters 0 to 9, a
			// space, characters 11 to 15, and ":00".
			presetTime = orderTime.substring(0, 10) + " " + orderTime.substring(11, orderTime.length() - 1) + ":00";
			presetTimeText.setText(presetTime);
		}
	}

	private void submit() {
		String name = nameInput.getText().toString().trim();
		String phone = phoneInput.getText().toString().trim();
		if (name.length() == 0) {
			ToastUtils.showToast(context, "请输入客户姓名");
			return;
		}
		// Only the length is checked. A 10- or 12-character entry is rejected and focus moves back
		// to the phone field.
		if (phone.length() != 11) {
			ToastUtils.showToast(context, "请输入正确的手机号码");
			phoneInput.requestFocus();
			return;
		}
		SalerAddInnerCustomerBean customer = new SalerAddInnerCustomerBean();
		customer.setClubId(PrefsUtil.getClubId(context));
		customer.setEmployeeId(PrefsUtil.getEmployeeId(context));
		customer.setCustomerName(name);
		// Anything other than male checked is sent as female.
		customer.setCustomerSex(maleButton.isChecked() ? "男" : "女");
		customer.setCustomerAge(ageInput.getText().toString().trim());
		customer.setCustomerPhone(phone);
		customer.setCustomerQq(qqInput.getText().toString().trim());
		customer.setCustomerEmail(emailInput.getText().toString().trim());
		// A copy, so adding the other reason does not leave it stuck in fitnessReasons for the
		// next submit.
		List<String> reasons = new ArrayList<String>(fitnessReasons);
		if (otherReason.length() > 0) {
			reasons.add(otherReason);
		}
		customer.setFitnessReasonList(reasons);
		customer.setPresetTime(presetTime);
		customer.setRemark(remarkInput.getText().toString().trim());

		RequestParams params = new RequestParams();
		StringEntity entity = null;
		try {
			// Gson turns the bean into JSON, and encoding it as UTF-8 keeps the Chinese text
			// intact.
			entity = new StringEntity(new Gson().toJson(customer), "UTF-8");
		} catch (Exception e) {
			LogUtil.log("e: " + e.getMessage());
		}
		entity.setContentType("application/json");
		params.setBodyEntity(entity);
		// Opened before the send. hideLoading closes it when the callback finishes.
		loadingDialog = LoadingDialog.create(context);
		loadingDialog.show();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.configCurrentHttpCacheExpiry(500L);
		httpUtils.send(HttpMethod.POST, "http://api.example/appCustomer/addInnerCustomer", params,
				new AddInnerCustomerCallback(this));
	}

	/**
	 * Clears the inputs, the reasons and the preset time. The sex radio button keeps its state.
	 */
	final void resetForm() {
		for (EditText input : new EditText[] { nameInput, ageInput, phoneInput, qqInput, emailInput, remarkInput }) {
			input.setText("");
		}
		fitnessReasons.clear();
		otherReason = "";
		reasonText.setText("");
		presetTime = "";
		presetTimeText.setText("");
	}

	/**
	 * The null check and the reset to null make a second call harmless.
	 */
	final void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
}
