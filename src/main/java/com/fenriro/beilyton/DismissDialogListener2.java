/*
 * Dialog button handler for TaskDetailActivity that closes the dialog and takes no other action.
 */
package com.fenriro.beilyton;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final TaskDetailActivity activity;

    DismissDialogListener2(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
