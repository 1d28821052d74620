/*
 * Validates the two fields of the change-password dialog when its OK button is pressed. Only when
 * both fields pass does it hand them to MemberMyFragment.changePassword, which sends the request.
 */
package com.fenriro.beilyton.memberhome;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenriro.beilyton.utils.ToastUtils;

class ChangePwdSubmitListener implements View.OnClickListener {
    final MemberMyFragment owner;
    final EditText newPasswordInput;
    final EditText oldPasswordInput;

    ChangePwdSubmitListener(MemberMyFragment owner, EditText oldPasswordInput, EditText newPasswordInput) {
        this.owner = owner;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }

    @Override
    public void onClick(View v) {

        // Both values are trimmed before checking, so surrounding spaces are dropped and an
        // all-blank entry counts as empty.
        String oldPassword = oldPasswordInput.getText().toString().trim();
        String newPassword = newPasswordInput.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure, so only one toast appears;
        // for example, an old password of "abc" fails the six-character minimum before the new one
        // is looked at.
        if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.showToast(owner.context, "旧密码不能为空");
        } else if (oldPassword.length() < 6) {
            ToastUtils.showToast(owner.context, "旧密码至少为6位");
        } else if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showToast(owner.context, "新密码不能为空");
        } else if (newPassword.length() < 6) {
            ToastUtils.showToast(owner.context, "新密码至少为6位");
        } else {
            owner.changePassword(oldPassword, newPassword);
        }
    }
}
