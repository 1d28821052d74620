/*
 * Caches the avatar, name, phone and invite views of one friend row; the holder is stored as the
 * row view's tag.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class FindFriendViewHolder {

    final FindFriendAdapter adapter;

    ImageView avatarView;
    TextView nameView;
    TextView phoneView;
    Button inviteButton;

    FindFriendViewHolder(FindFriendAdapter adapter) {
        this.adapter = adapter;
    }
}
