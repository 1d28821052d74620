/*
 * Click handler for one invite row. It keeps the row's holder and message from bind time, and on a
 * click it passes that row's accept button and message to InviteAdapter.acceptInvitation.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.fenriro.beilyton.bean.InviteMessage;

class InviteClickListener implements View.OnClickListener {
    final InviteAdapter owner;
    final InviteViewHolder holder;
    final InviteMessage message;

    InviteClickListener(InviteAdapter owner, InviteViewHolder holder, InviteMessage message) {
        this.owner = owner;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        this.owner.acceptInvitation(this.holder.acceptButton, this.message);
    }
}
