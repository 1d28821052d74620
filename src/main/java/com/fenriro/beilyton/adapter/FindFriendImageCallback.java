/*
 * Applies an asynchronously loaded avatar to whichever view in the adapter's list currently
 * carries the loaded URL as its tag. Nothing happens when the list, the view or the bitmap is
 * missing, for example after the row was recycled.
 */
package com.fenriro.beilyton.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.fenriro.beilyton.utils.ImageCallback;

class FindFriendImageCallback implements ImageCallback {

    final FindFriendAdapter adapter;

    FindFriendImageCallback(FindFriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String tag) {
        if(adapter.listView != null) {
            ImageView tmpImageView = (ImageView) adapter.listView.findViewWithTag(tag);
            if(tmpImageView != null && bitmap != null){
                tmpImageView.setImageBitmap(bitmap);
            }
        }
    }
}
