/*
 * Reports a failed invitation acceptance on the UI thread. It closes the task's progress dialog
 * and shows a long toast: a fixed prefix followed by the exception's message.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Toast;

class AcceptFailureRunnable implements Runnable {
    final AcceptInviteTask task;
    final Exception error;

    AcceptFailureRunnable(AcceptInviteTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        this.task.progressDialog.dismiss();
        Toast.makeText(this.task.owner.context, "同意失败: " + this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
