/*
 * Broadcast receiver in MainActivity for new chat messages. It refreshes the unread badge and,
 * when the message tab is showing, the conversation list, then aborts the broadcast.
 */
package com.fenriro.beilyton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenriro.beilyton.utils.LogUtil;

class NewMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    NewMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.log("NewMessageBroadcastReceiver");
        intent.getStringExtra("msgid");
        activity.refreshUnreadLabel();
        // the message tab is at index 2, or at index 1 for members
        if(activity.currentPosition == 2 && !activity.roleName.equals("会员") ||
                activity.currentPosition == 1 && activity.roleName.equals("会员"))
        {
            if(activity.conversationFragment != null) {
                activity.conversationFragment.refreshConversations();
            }
        }

        // Ends an ordered broadcast here so receivers of lower priority do not also handle it.
        abortBroadcast();
    }
}
