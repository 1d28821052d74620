/*
 * Receives a downloaded bitmap, possibly null, with the original image URL.
 */
package com.fenriro.beilyton.utils;

import android.graphics.Bitmap;

public interface ImageCallback {
	public void onImageLoaded(Bitmap b, String subUrl);
}
