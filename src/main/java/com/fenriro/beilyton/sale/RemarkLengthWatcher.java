/*
 * Caps the activity's feedback input at 20 characters. After each edit it reads the trimmed text;
 * if that is longer, it truncates it, moves the cursor to the end and warns with a toast.
 */
package com.fenriro.beilyton.sale;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenriro.beilyton.utils.ToastUtils;

class RemarkLengthWatcher implements TextWatcher {

	final SaleMaintainDetailOldActivity activity;

	RemarkLengthWatcher(SaleMaintainDetailOldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String remark = activity.feedbackInput.getText().toString().trim();
		if (remark.length() > 20) {
			// setText fires afterTextChanged again, but that second pass sees only 20 characters
			// and stops. For example, 25 typed characters keep the first 20 of the trimmed text.
			activity.feedbackInput.setText(remark.substring(0, 20));
			activity.feedbackInput.setSelection(20);
			ToastUtils.showToast(activity.context, "最多不能超过20个字");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
