/*
 * Runs when ImageLoader finishes an avatar. It looks up the ImageView in the adapter's list by the
 * URL tag and sets the bitmap if that view still exists.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class DailySaleImageCallback implements ImageCallback {
    final DailySaleAdapter adapter;

    DailySaleImageCallback(final DailySaleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap imageBitmap, String imageUrl) {
        // listView must be non-null here. The adapter stores the list passed to its constructor.
        ImageView imageView = (ImageView)adapter.listView.findViewWithTag(imageUrl);
        if (imageView != null && imageBitmap != null) {
            imageView.setImageBitmap(imageBitmap);
        }
    }
}
