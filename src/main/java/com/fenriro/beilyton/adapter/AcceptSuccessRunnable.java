/*
 * Applies a successful acceptance: it dismisses the dialog, relabels the button, marks the message
 * AGREED, saves that status and then disables the button.
 */
package com.fenriro.beilyton.adapter;

import android.content.ContentValues;

import com.fenriro.beilyton.bean.InviteMessage.InviteMesageStatus;

class AcceptSuccessRunnable implements Runnable {
    final AcceptInviteTask task;

    AcceptSuccessRunnable(AcceptInviteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.progressDialog.dismiss();
        this.task.acceptButton.setText("已同意");
        this.task.message.setStatus(InviteMesageStatus.AGREED);
        ContentValues values = new ContentValues();
        // The status is saved as the enum ordinal, so the order of the InviteMesageStatus
        // constants is part of the stored data. It must be set just above before it is read here.
        values.put("status", this.task.message.getStatus().ordinal());
        this.task.owner.messageDao.updateMessage(this.task.message.getId(), values);
        this.task.acceptButton.setBackgroundDrawable(null);
        this.task.acceptButton.setEnabled(false);
    }
}
