/*
 * Caches the completion time, title and description views of one published-task row.
 */
package com.fenriro.beilyton.adapter;

import android.widget.TextView;

class TaskPublishedViewHolder {
    final TaskPublishedAdapter adapter;
    TextView completeTime;
    TextView description;
    TextView title;

    TaskPublishedViewHolder(TaskPublishedAdapter adapter) {
        this.adapter = adapter;
    }
}
