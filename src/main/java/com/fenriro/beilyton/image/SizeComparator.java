/*
 * Orders camera preview sizes by height and then by width, both ascending, e.g. 640x480 comes
 * before 1280x720. The raw Comparator casts, so elements that are not Camera.Size throw
 * ClassCastException.
 */
package com.fenriro.beilyton.image;

import android.hardware.Camera;

import java.util.Comparator;

public class SizeComparator implements Comparator {
	
	public int compare(Object zis, Object zat) {
		return compareSizes((Camera.Size) zis, (Camera.Size) zat);
	}
	
	public int compareSizes(Camera.Size zis, Camera.Size zat) {

		// Subtracting the values gives the sign the comparator needs; sizes with equal height fall
		// through to compare widths.
		if(zis.height != zat.height)
		return zis.height - zat.height;
		return zis.width - zat.width;
	}

}
