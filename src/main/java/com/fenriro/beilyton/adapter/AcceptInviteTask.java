/*
 * Accepts one invite message through the Easemob SDK and reports the result back on the UI thread.
 * A message without a group id is accepted as a contact invitation. A message with a group id is
 * accepted as an application to join that group. Any exception goes to AcceptFailureRunnable,
 * otherwise AcceptSuccessRunnable runs; both read this task's fields to update the dialog, the
 * button and the stored message.
 */
package com.fenriro.beilyton.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Button;

import com.fenriro.beilyton.bean.InviteMessage;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

class AcceptInviteTask implements Runnable {
    final Button acceptButton;
    final InviteAdapter owner;
    final ProgressDialog progressDialog;
    final InviteMessage message;

    AcceptInviteTask(InviteAdapter owner, InviteMessage message, ProgressDialog progressDialog, Button acceptButton) {
        this.owner = owner;
        this.message = message;
        this.progressDialog = progressDialog;
        this.acceptButton = acceptButton;
    }

    @Override
    public void run() {
        try {
            if(this.message.getGroupId() == null) {
                EMChatManager.getInstance().acceptInvitation(this.message.getFrom());
            } else {
                EMGroupManager.getInstance().acceptApplication(this.message.getFrom(), this.message.getGroupId());
            }

            ((Activity)this.owner.context).runOnUiThread(new AcceptSuccessRunnable(this));
        } catch (Exception e) {
            ((Activity)this.owner.context).runOnUiThread(new AcceptFailureRunnable(this, e));
        }
    }
}
