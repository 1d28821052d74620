/*
 * Delivers a loaded bitmap by looking up the ImageView whose tag equals imageViewTag in the
 * adapter's list view; if the list is unset, no view carries that tag any more, or the bitmap is
 * null, nothing is drawn.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

/**
 * 显示图片
 *
 */
class ImageViewBitmapCallback implements ImageCallback{
	final ChatMessageAdapter adapter;
	
	ImageViewBitmapCallback(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onImageLoaded(Bitmap imageBitmap, String imageViewTag) {
		if (adapter.listView != null) {
			ImageView imageView = (ImageView) adapter.listView.findViewWithTag(imageViewTag);
			if (imageView != null && imageBitmap != null) {
			    imageView.setImageBitmap(imageBitmap);
			}
		}
	}
}
