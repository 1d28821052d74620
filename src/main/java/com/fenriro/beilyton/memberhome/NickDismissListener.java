/*
 * Cancel-button listener for the nickname dialog; it dismisses the fragment's current
 * nickNameDialog and sends nothing, so the stored nickname stays unchanged.
 */
package com.fenriro.beilyton.memberhome;

import android.view.View;

class NickDismissListener implements View.OnClickListener {
    final MemberMyFragment owner;

    NickDismissListener(MemberMyFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.nickNameDialog.dismiss();
    }
}
