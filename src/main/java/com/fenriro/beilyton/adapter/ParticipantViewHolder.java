/*
 * Caches the avatar and the four text views of one participant row for ParticipantAdapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class ParticipantViewHolder {
    final ParticipantAdapter adapter;
    CircleImageView avatar;
    TextView age;
    TextView name;
    TextView gender;
    TextView sign;

    ParticipantViewHolder(ParticipantAdapter adapter) {
        this.adapter = adapter;
    }
}
