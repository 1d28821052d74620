/*
 * Dialog button handler that copies the remark box's text into TaskDetailActivity's remark field
 * and then submits the task status.
 */
package com.fenriro.beilyton;

import android.content.DialogInterface;

class SubmitInputListener implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    SubmitInputListener(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.remark = activity.remarkInput.getText().toString();
        activity.submitTaskStatus();
    }
}
