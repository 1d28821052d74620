/*
 * Click listener fixed to one position at construction; a click passes that position to
 * MemberHomeFragment.submitInterest, so each clickable item needs its own instance.
 */
package com.fenriro.beilyton.memberhome;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
    final MemberHomeFragment owner;
    final int position;

    IndexClickListener(MemberHomeFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        owner.submitInterest(position);
    }
}
