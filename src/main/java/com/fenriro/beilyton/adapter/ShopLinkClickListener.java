/*
 * Opens a fixed web address, with constant query parameters, in whichever app handles ACTION_VIEW
 * for it, using the ClubNoticeAdapter's context. ClubNoticeAdapter attaches it to the banner row's
 * container.
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ShopLinkClickListener implements View.OnClickListener {

	final ClubNoticeAdapter adapter;

	ShopLinkClickListener(ClubNoticeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Uri uri = Uri.parse("http://shop.example/?userid=000000000&wfr=c");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		adapter.context.startActivity(intent);
	}

}
