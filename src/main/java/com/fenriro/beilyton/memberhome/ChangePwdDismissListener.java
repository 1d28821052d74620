/*
 * Cancel-button listener for the change-password dialog; it only dismisses the fragment's current
 * changePwdDialog and sends nothing.
 */
package com.fenriro.beilyton.memberhome;

import android.view.View;

class ChangePwdDismissListener implements View.OnClickListener {
    final MemberMyFragment owner;

    ChangePwdDismissListener(MemberMyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.changePwdDialog.dismiss();
    }
}
