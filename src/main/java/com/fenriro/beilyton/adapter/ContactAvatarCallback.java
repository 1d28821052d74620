/*
 * Receives an avatar bitmap loaded for ContactAdapter and sets it on the ImageView in the list
 * that is tagged with the same URL.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class ContactAvatarCallback implements ImageCallback {
    final ContactAdapter adapter;

    ContactAvatarCallback(final ContactAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap imageBitmap, String imageUrl) {
        // The lookup by tag finds a view only if a row still carries that URL, so a recycled row
        // now showing another contact is left alone. Null bitmaps are skipped.
        if (adapter.listView != null) {
            ImageView imageView = (ImageView)adapter.listView.findViewWithTag(imageUrl);
            if (imageView != null && imageBitmap != null) {
                imageView.setImageBitmap(imageBitmap);
            }
        }

    }
}
