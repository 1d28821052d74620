/*
 * Caches an album row's date view and photo grid for reuse.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.MyGridView;

final class PhotoAlbumViewHolder {
    TextView dateView;//日期
    MyGridView photoGrid;//照片布局
}
