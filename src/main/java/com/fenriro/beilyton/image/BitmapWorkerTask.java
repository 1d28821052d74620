package com.fenriro.beilyton.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * The task that asynchronously processes the image.
 */
class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {
    final ImageWorker loader;
    Object data;
    /**
     * Weak so a running task does not keep the ImageView, and its activity, alive.
     */
    private final WeakReference<ImageView> imageViewRef;
    
    public BitmapWorkerTask(ImageWorker imageWorker,Object data, ImageView imageView) {
		super();
		loader = imageWorker;
		this.data=data;
		imageViewRef = new WeakReference<ImageView>(imageView);
	}

	/**
     * Returns the ImageView associated with this task as long as the ImageView's
     * task still points to this task as well. Returns null otherwise.
     */
    private ImageView getAttachedImageView() {
        final ImageView imageView = imageViewRef.get();
        // An ImageView reused for other data points at a newer task, so this task is stale. It
        // gets null and must not touch the view.
        final BitmapWorkerTask bitmapWorkerTask = ImageWorker.getBitmapWorkerTask(imageView);

        if (this == bitmapWorkerTask) {
            return imageView;
        }

        return null;
    }

	@Override
	protected BitmapDrawable doInBackground(Void... params) {
		BitmapDrawable drawable = null;
        Bitmap bitmap = null;
        // String.valueOf never throws. Null data becomes the cache key "null".
        final String dataString = String.valueOf(data);

        // Wait here if work is paused and the task is not cancelled
        synchronized (loader.lock) {
            // The condition is checked again after every wake-up, because notifyAll wakes every
            // waiting task. Cancellation also ends the wait.
            while (loader.pausing && !isCancelled()) {
                try {
                    loader.lock.wait();
                } catch (InterruptedException e) {}
            }
        }
        Bitmap btmp = null;

        // If the bitmap was not found in the cache and this task has not been cancelled by
        // another thread and the ImageView that was originally bound to this task is still
        // bound back to this task and our "exit early" flag is not set, then call the main
        // process method (as implemented by a subclass)
        if (btmp == null && !isCancelled() && getAttachedImageView() != null
                && !loader.exitTasksEarly) {
            // Checked after the pause, since the view may have been rebound or work stopped while
            // waiting.
            bitmap = loader.processBitmap(data);
        }

        // If the bitmap was processed and the image cache is available, then add the processed
        // bitmap to the cache for future use. Note we don't check if the task was cancelled
        // here, if it was, and the thread is still running, we may as well add the processed
        // bitmap to our cache as it might be used again in the future
        if (bitmap != null) {
            if (Utils.hasHoneycomb()) {
                // Running on Honeycomb or newer, so wrap in a standard BitmapDrawable
                drawable = new BitmapDrawable(loader.resources, bitmap);
            } else {
                // Running on Gingerbread or older, so wrap in a RecyclingBitmapDrawable
                // which will recycle automagically
                drawable = new RecyclingBitmapDrawable(loader.resources, bitmap);
            }

            if (loader.cache != null) {
                // Keyed by the same text form of data that was computed above.
                loader.cache.put(dataString, drawable);
            }
        }

        return drawable;
    }

	/**
     * Once the image is processed, associates it to the imageView
     */
    @Override
    protected void onPostExecute(BitmapDrawable value){
        // if cancel was called on this task or the "exit early" flag is set then we're done
        if (isCancelled() || loader.exitTasksEarly) {
            // The result is dropped, not shown. If it was processed, it is already in the cache.
            value = null;
        }

        // Checked again on this thread because the view may have been rebound while the background
        // work ran.
        final ImageView imageView = getAttachedImageView();
        if (value != null && imageView != null) {
        	ImageWorker.setImageDrawable(loader, imageView, value);
        }
    }

    @Override
    protected void onCancelled(BitmapDrawable value) {
        super.onCancelled(value);
        // Wakes every task waiting on the lock so each one checks the pause and cancel state
        // again.
        synchronized (loader.lock) {
            loader.lock.notifyAll();
        }
    }
}
