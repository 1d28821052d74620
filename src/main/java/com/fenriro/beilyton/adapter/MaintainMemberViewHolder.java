/*
 * Caches the views of one follow-up row, including the birthday badge and its text, for
 * MaintainMemberAdapter and its helpers to fill.
 */
package com.fenriro.beilyton.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class MaintainMemberViewHolder {
    final MaintainMemberAdapter adapter;
    CircleImageView avatar;
    TextView birthdayText;
    LinearLayout birthdayBadge;
    TextView lastEntranceDays;
    TextView name;
    TextView realName;
    TextView maintainStatus;

    MaintainMemberViewHolder(MaintainMemberAdapter adapter) {
        this.adapter = adapter;
    }
}
