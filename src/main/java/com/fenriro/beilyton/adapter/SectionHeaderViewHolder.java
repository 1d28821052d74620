/*
 * Caches the label view of one section header row for MemberAdapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class SectionHeaderViewHolder
{
    final MemberAdapter parent;
    TextView label;

    SectionHeaderViewHolder(MemberAdapter parent){
        this.parent = parent;
    }
}
