/*
 * Puts a loaded bitmap on the view in the adapter's listView whose tag equals the image URL. A row
 * now tagged differently is left alone. A null list, view or bitmap changes nothing.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class ConversationAvatarCallback implements ImageCallback {
	final ConversationListAdapter adapter;
	ConversationAvatarCallback(ConversationListAdapter apt) {
		this.adapter = apt;
	}
	
	@Override
	public void onImageLoaded(Bitmap bitmap, String imageUrl) {
		if (adapter.listView != null) {
			ImageView mImageView = (ImageView) adapter.listView.findViewWithTag(imageUrl);
			if (mImageView != null && bitmap != null) {
				mImageView.setImageBitmap(bitmap);
			}
		}
	}
}
