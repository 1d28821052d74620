/*
 * Dismisses the adapter's current comment dialog when the cancel button inside that dialog is
 * clicked.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

class CommentDialogCancelListener implements View.OnClickListener
{
	final ServiceCommentAdapter owner;

	CommentDialogCancelListener (ServiceCommentAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick (View v) {
        owner.dialog.dismiss();
	}
}
