/*
 * Refreshes MainActivity's unread badge for GroupChangeEventListener, then the conversation list
 * when the message tab is current, then GroupsActivity when it is on top. Any exception raised
 * along the way is caught and logged rather than propagated.
 */
package com.fenriro.beilyton;

import android.util.Log;

import com.fenriro.beilyton.im.GroupsActivity;
import com.fenriro.beilyton.utils.ActivityUtils;

class SafeRefreshMessagesTask implements Runnable {
    final GroupChangeEventListener host;

    SafeRefreshMessagesTask(GroupChangeEventListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            host.activity.refreshUnreadLabel();
            // the message tab is at index 2, or at index 1 for members
            if(host.activity.currentPosition == 2 && !host.activity.roleName.equals("会员") ||
                    host.activity.currentPosition == 1 && host.activity.roleName.equals("会员"))
            {
                host.activity.conversationFragment.refreshConversations();
            }
            if (ActivityUtils.getTopActivityName(host.activity.context).equals(GroupsActivity.class.getName())) {
                GroupsActivity.instance.onResume();
            }
        } catch (Exception e) {
            // A failure partway leaves the later steps undone; only the message is logged, not the
            // stack trace.
            Log.e("###", "refresh exception " + e.getMessage());
        }

    }
}
