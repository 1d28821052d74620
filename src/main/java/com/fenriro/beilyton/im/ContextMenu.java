/*
 * A dialog-styled activity that returns a result code and the caller's position extra. The caller
 * can then copy or delete the chosen message.
 */
package com.fenriro.beilyton.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.fenriro.beilyton.R;

/**
 * 长按消息的菜单（对话框样式）：文字消息可复制，所有消息可删除；结果带回 position
 */
public class ContextMenu extends Activity {
	public static final int RESULT_CODE_COPY = 1;
	public static final int RESULT_CODE_DELETE = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.context_menu_for_text);
		// The type extra is compared with the ordinal of EMMessage.Type.TXT. A missing extra gives
		// -1, which hides the copy option.
		if (getIntent().getIntExtra("type", -1) != EMMessage.Type.TXT.ordinal()) {
			findViewById(R.id.copy).setVisibility(View.GONE);
		}
	}

	public void copy(View view) {
		// The position extra is sent back unchanged so the caller knows which message to act on.
		// It is -1 if the caller did not pass one.
		setResult(RESULT_CODE_COPY, new Intent().putExtra("position", getIntent().getIntExtra("position", -1)));
		finish();
	}

	public void delete(View view) {
		setResult(RESULT_CODE_DELETE, new Intent().putExtra("position", getIntent().getIntExtra("position", -1)));
		finish();
	}
}
