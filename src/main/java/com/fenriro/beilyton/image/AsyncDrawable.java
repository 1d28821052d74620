package com.fenriro.beilyton.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * A drawable that holds a weak reference to the worker task loading its image.
 */
class AsyncDrawable extends BitmapDrawable {
    /**
     * Held weakly so this drawable, which an ImageView may keep, does not keep a finished or
     * abandoned task alive.
     */
    private final WeakReference<BitmapWorkerTask> workerRef;

    public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
        super(res, bitmap);
        workerRef = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
    }

    /**
     * Returns null once the task has been garbage collected.
     */
    public BitmapWorkerTask getWorker() {
        return workerRef.get();
    }
}
