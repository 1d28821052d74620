/*
 * Caches the five views of one challenge row, so ChallengeAdapter2 finds them once per inflated
 * view rather than on every bind.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

import com.fenriro.beilyton.view.CircleImageView;

class ChallengeViewHolder2 {
    final ChallengeAdapter2 adapter;
    CircleImageView avatar;
    TextView age;
    TextView gender;
    TextView name;
    TextView result;

    ChallengeViewHolder2(ChallengeAdapter2 adapter) {
        this.adapter = adapter;
    }
}
