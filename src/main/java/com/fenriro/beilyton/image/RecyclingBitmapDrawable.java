/*
 * Counts how many caches and views hold this drawable and recycles its bitmap once both counts
 * reach zero. Recycling happens only after the drawable has been cached at least once. setCached
 * and setDisplaying raise or lower the counts and then check whether the bitmap can go, so callers
 * must pair each true call with a false call.
 */
package com.fenriro.beilyton.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A BitmapDrawable that recycles its bitmap once it is neither cached nor displayed.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {
    private int cacheCount=0;
    /**
     * Set on the first setCached(true) and never cleared; without it, a drawable that was only
     * displayed would be recycled as soon as it was hidden.
     */
    private boolean cacheMarked;
    
    private int displayCount = 0;
    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * This method is the one responsible for calling {@link Bitmap#recycle()} when no longer needed.
     */
    private synchronized void recycleIfUnused() {
        // Example: cached once, shown once, then hidden and uncached gives counts 0 and 0 with the
        // mark set, so the bitmap is recycled. An already recycled bitmap is skipped.
        if (displayCount <= 0 && cacheCount <= 0 && cacheMarked && hasValidBitmap()) {
            getBitmap().recycle();
        }
    }

    private synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }

    public void setCached(boolean cached) {
        synchronized (this) {
            if (cached) {
                cacheCount++;
                cacheMarked = true;
            } else {
                cacheCount--;
            }
        }
        // Called after the lock is released; recycleIfUnused takes the lock again itself.
        recycleIfUnused();
    }

    public void setDisplaying(boolean displaying) {
        synchronized (this) {
            if (displaying) {
                displayCount++;
            } else {
                displayCount--;
            }
        }
        recycleIfUnused();
    }
}
