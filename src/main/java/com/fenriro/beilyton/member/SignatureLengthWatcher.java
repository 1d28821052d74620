/*
 * Limits the personal signature to 30 characters after each edit, measuring the trimmed text. When
 * the text is longer, it is cut to its first 30 characters, the cursor moves to the end and a
 * toast is shown.
 */
package com.fenriro.beilyton.member;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenriro.beilyton.utils.ToastUtils;

class SignatureLengthWatcher implements TextWatcher {
	final PersonalSignatureActivity activity;

	SignatureLengthWatcher(PersonalSignatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String signature = activity.signatureInput.getText().toString().trim();
		if (signature.length() > 30) {
			// Setting the text runs this watcher again, which then sees exactly 30 characters and
			// stops.
			activity.signatureInput.setText(signature.substring(0, 30));
			activity.signatureInput.setSelection(30);
			ToastUtils.showToast(activity.context, "最多不能超过30个字");
		}
	}
}
