/*
 * Click handler that starts SportDataActivity with the ClubNoticeAdapter's context;
 * ClubNoticeAdapter attaches it to the header row's first layout.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.member.SportDataActivity;

class SportDataClickListener implements View.OnClickListener {

	final ClubNoticeAdapter adapter;

	SportDataClickListener(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, SportDataActivity.class);
		adapter.context.startActivity(intent);
	}

}
