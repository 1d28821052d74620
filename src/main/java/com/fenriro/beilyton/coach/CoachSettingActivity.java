/*
 * Form for four pay settings. onCreate fills each field from the stored values, and the save
 * button runs save, which checks, parses and stores them before closing. The back view closes
 * without saving, so unsaved edits are dropped.
 */
package com.fenriro.beilyton.coach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriro.beilyton.R;
import com.fenriro.beilyton.bean.CoachSalaryBean;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

/**
 * 教练薪资设置：私教课单价、私教提成比例(%)、基础收入、每节团课收入，保存在本机。
 */
public class CoachSettingActivity extends Activity implements View.OnClickListener {
	Context context;
	private EditText priceInput;
	private EditText rateInput;
	private EditText baseInput;
	private EditText classIncomeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coach_setting);
		context = this;
		((TextView) findViewById(R.id.coach_title)).setText("薪资设置");
		priceInput = (EditText) findViewById(R.id.coach_setting_price);
		rateInput = (EditText) findViewById(R.id.coach_setting_rate);
		baseInput = (EditText) findViewById(R.id.coach_setting_base);
		classIncomeInput = (EditText) findViewById(R.id.coach_setting_class_income);
		// Fields start from the stored values, so reopening the screen shows what was last saved.
		priceInput.setText(PrefsUtil.getPrivateClassPrice(context));
		rateInput.setText(PrefsUtil.getPrivateClassRate(context));
		baseInput.setText(PrefsUtil.getBaseIncome(context));
		classIncomeInput.setText(PrefsUtil.getClassIncome(context));
		findViewById(R.id.coach_back).setOnClickListener(this);
		findViewById(R.id.coach_setting_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.coach_setting_save) {
			save();
		} else {
			finish();
		}
	}

	private void save() {
		String price = priceInput.getText().toString().trim();
		String rate = rateInput.getText().toString().trim();
		String base = baseInput.getText().toString().trim();
		String classIncome = classIncomeInput.getText().toString().trim();
		// The check runs after trim, so a field holding only spaces counts as empty and nothing is
		// saved.
		if (TextUtils.isEmpty(price) || TextUtils.isEmpty(rate) || TextUtils.isEmpty(base) || TextUtils.isEmpty(classIncome)) {
			ToastUtils.showToast(context, "请填写完整");
			return;
		}
		CoachSalaryBean salary = new CoachSalaryBean();
		// All four values are parsed before anything is stored, so one bad field such as 12a
		// aborts the save and leaves every stored value as it was.
		try {
			// Double.parseDouble also accepts forms such as 1e2, so those pass as numbers.
			salary.setPrivateClassPrice(Double.parseDouble(price));
			salary.setPrivateClassRate(Double.parseDouble(rate));
			salary.setBaseIncome(Double.parseDouble(base));
			salary.setClassIncome(Double.parseDouble(classIncome));
		} catch (NumberFormatException e) {
			ToastUtils.showToast(context, "请输入正确的数字");
			return;
		}
		// setSalarySetting is called only after the salary itself has been written, and the toast
		// and finish follow both calls.
		PrefsUtil.saveCoachSalary(context, salary);
		PrefsUtil.setSalarySetting(context);
		ToastUtils.showToast(context, "保存成功");
		finish();
	}
}
