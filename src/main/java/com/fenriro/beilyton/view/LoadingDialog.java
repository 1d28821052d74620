/*
 * Builds a title-less dialog in code, with a spinner and the loading string side by side; callers
 * obtain it through create.
 */
package com.fenriro.beilyton.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenriro.beilyton.R;

/**
 * 加载中的小对话框：转圈加上“加载中...”。
 */
public class LoadingDialog extends Dialog {

	private LoadingDialog(Context context) {
		super(context, R.style.NoTitleDialog);
		LinearLayout layout = new LinearLayout(context);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		// These padding values are raw pixels, not density-independent units.
		layout.setPadding(40, 30, 40, 30);
		layout.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText(R.string.loading);
		text.setPadding(20, 0, 0, 0);
		layout.addView(text);
		setContentView(layout);
		// Touching outside does not close it, but the back key still can, since cancelable is left
		// at its default.
		setCanceledOnTouchOutside(false);
	}

	public static LoadingDialog create(Context context) {
		return new LoadingDialog(context);
	}
}
