/*
 * Hosts only a popup menu over an anchor view and closes itself when the menu goes away. The clubs
 * item starts ChairmanActivity and any other item starts MessageCenterActivity. Picking an item
 * also dismisses the menu, so onDismiss finishes this screen after the next one starts.
 */
package com.fenriro.beilyton.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.fenriro.beilyton.MessageCenterActivity;
import com.fenriro.beilyton.R;

/** 董事长首页标题栏的“更多”：菜单 menu_chairman_more，点菜单外关闭 */
public class ChairmanMoreActivity extends Activity implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chairman_more);
		final View anchor = findViewById(R.id.chairman_more_anchor);
		// Posting waits until the anchor is attached, which PopupMenu needs before it can show.
		anchor.post(new Runnable() {
			@Override
			public void run() {
				PopupMenu popup = new PopupMenu(ChairmanMoreActivity.this, anchor);
				popup.inflate(R.menu.menu_chairman_more);
				popup.setOnMenuItemClickListener(ChairmanMoreActivity.this);
				popup.setOnDismissListener(ChairmanMoreActivity.this);
				popup.show();
			}
		});
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		startActivity(new Intent(this, item.getItemId() == R.id.chairman_menu_clubs ? ChairmanActivity.class : MessageCenterActivity.class));
		return true;
	}

	@Override
	public void onDismiss(PopupMenu menu) {
		finish();
	}
}
