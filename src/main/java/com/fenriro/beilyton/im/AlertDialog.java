/*
 * Shows the message passed in the "msg" extra and closes when ok is called.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenriro.beilyton.R;

/**
 * 对话框样式的提示界面：显示 extra msg，点确定关闭
 */
public class AlertDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog);
		((TextView) findViewById(R.id.alert_message)).setText(getIntent().getStringExtra("msg"));
	}

	/**
	 * Public with a single View parameter, which is the signature a layout's onClick attribute
	 * needs.
	 */
	public void ok(View view) {
		finish();
	}
}
