/*
 * Toggles the selected flag of one photo in a MemberPhotoAdapter and repaints that cell's select
 * button directly through its holder, without a full adapter refresh.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;

import com.fenriro.beilyton.R;

class PhotoSelectListener implements View.OnClickListener {
    final int position;
    final MemberPhotoViewHolder holder;
    final MemberPhotoAdapter adapter;

    PhotoSelectListener(MemberPhotoAdapter adapter, int position, MemberPhotoViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        boolean isSelected = adapter.photos.get(position).isSelected();
        adapter.photos.get(position).setSelected(!isSelected);
        // isSelected holds the value from before the toggle: a photo that was selected now shows
        // the unselected image, and the reverse.
        if (isSelected) {
            holder.selectButton.setBackgroundResource(R.drawable.collection_unselected);
        } else {
            holder.selectButton.setBackgroundResource(R.drawable.collection_selected);
        }
    }
}
