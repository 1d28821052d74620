/*
 * On OK, reads and trims the nickname dialog's input, then either toasts that it is empty or calls
 * MemberMyFragment.updateNickName. There is no length limit, so a single non-space character is
 * enough.
 */
package com.fenriro.beilyton.memberhome;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenriro.beilyton.utils.ToastUtils;

class NickSubmitListener implements View.OnClickListener {
    final MemberMyFragment owner;
    final EditText nickInput;

    NickSubmitListener(MemberMyFragment owner, EditText nickInput) {
        this.owner = owner;
        this.nickInput = nickInput;
    }

    @Override
    public void onClick(View v) {
        String nickName = nickInput.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast(owner.context, "昵称不能为空");
        } else {
            owner.updateNickName(nickName);
        }
    }
}
