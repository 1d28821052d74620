/*
 * Puts an asynchronously loaded avatar into the sale list view currently tagged with the loaded
 * URL. If no view carries that tag any more, or the bitmap is null, it does nothing.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class SaleImageCallback implements ImageCallback {
    final SaleRecordAdapter2 adapter;

    SaleImageCallback(SaleRecordAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String tag) {
        ImageView tmpImageView = (ImageView) adapter.listView.findViewWithTag(tag);
        if (tmpImageView != null && bitmap != null) {
            tmpImageView.setImageBitmap(bitmap);
        }
    }
}
