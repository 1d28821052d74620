/*
 * Plain holder for the text, image and layout views of one conversation row. It has no behaviour
 * of its own.
 */
package com.fenriro.beilyton.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ConversationViewHolder {
	TextView titleText;
	TextView unreadBadge;
	TextView lastMessageText;
	TextView timeText;
	ImageView avatar;
	View failedIcon;
	RelativeLayout container;
}
