/*
 * Delivers an asynchronously loaded bitmap to the InviteAdapter row whose ImageView carries the
 * given tag. The view is looked up at delivery time, so the bitmap is dropped if the list is gone,
 * the tag is no longer present or the bitmap is null.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class TagImageCallback implements ImageCallback {
    final InviteAdapter owner;

    TagImageCallback(InviteAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String tag) {
        if(this.owner.listView != null) {
            ImageView imageView = (ImageView)this.owner.listView.findViewWithTag(tag);
            if(imageView != null && bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }

    }
}
