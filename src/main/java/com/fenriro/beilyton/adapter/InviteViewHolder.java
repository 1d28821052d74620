/*
 * Holds the views of one invite row; unlike the other holders, it has no constructor and no link
 * back to an adapter.
 */
package com.fenriro.beilyton.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class InviteViewHolder {
    Button acceptButton;
    ImageView avatar;
    LinearLayout container;
    TextView groupNameText;
    TextView subtitle;
    TextView title;
}
