/*
 * Reports a tap on a challenge row's action view to the adapter's ChallengeItemListener, using the
 * position captured at bind time; the tap is ignored when no listener is set.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class ChallengeClickListener implements View.OnClickListener {

    final ChallengeAdapter adapter;
    final int position;

    ChallengeClickListener(ChallengeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null){
            adapter.listener.onItemClick(position);
        }
    }
}
