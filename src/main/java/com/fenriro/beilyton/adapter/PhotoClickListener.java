/*
 * Opens MemberViewPicActivity for one photo of a MemberPhotoAdapter, passing its image URL under
 * the extra "image".
 */
package com.fenriro.beilyton.adapter;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.member.MemberViewPicActivity;

class PhotoClickListener implements View.OnClickListener {
    final int position;
    final MemberPhotoAdapter adapter;

    PhotoClickListener(MemberPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MemberViewPicActivity.class);
        // The URL is read from the adapter's list at click time, so the position must still be
        // valid in photos then.
        intent.putExtra("image", adapter.photos.get(position).getImgUrl());
        adapter.context.startActivity(intent);
    }
}
