/*
 * Caches a photo cell's image view and select button for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;

final class MemberPhotoViewHolder {
    ImageView photoView;
    ImageButton selectButton;
}
