/*
 * Starts ChatSettingActivity using the clicked view's own context, so the listener holds no
 * activity reference.
 */
package com.fenriro.beilyton;

import android.content.Intent;
import android.view.View;

/**
 * “我”页的“聊天设置”一行：打开聊天设置
 */
public class ChatSettingLinkListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(v.getContext(), ChatSettingActivity.class));
	}
}
