/*
 * Dismisses MemberHomeFragment's interestDialog when its view is clicked; nothing else is changed
 * or sent.
 */
package com.fenriro.beilyton.memberhome;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MemberHomeFragment owner;

    DismissClickListener(MemberHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.interestDialog.dismiss();
    }
}
