/*
 * Caches the four text views of one task feedback row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

/***
 * 任务反馈
 */

class TaskFeedbackViewHolder {
    TextView timeView;
    TextView remarkView;
    TextView nameView;
    TextView statusView;
}
