/*
 * Handles taps in MessageCenterActivity's notification list. The tapped notification is marked
 * read both in memory and in the notification store. It opens in MessageDetailActivity only when
 * it has content.
 */
package com.fenriro.beilyton;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageCenterActivity activity;

    MessageItemClickListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.notifications.get(position).setStatus(1);
        // The numeric id is turned into text before being passed to the store's markAsRead.
        activity.notificationStore.markAsRead("" + activity.notifications.get(position).getId());
        String content = activity.notifications.get(position).getContent();
        if(!TextUtils.isEmpty(content)) {
            Intent intent = new Intent(activity.context, MessageDetailActivity.class);
            intent.putExtra("content", content);
            activity.startActivity(intent);
        }

    }
}
