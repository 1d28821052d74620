/*
 * Runnable for GroupChangeEventListener that updates MainActivity's unread badge. It reloads the
 * conversation list while the message tab is selected and refreshes GroupsActivity through
 * onResume when it is the top screen.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.im.GroupsActivity;
import com.fenriro.beilyton.utils.ActivityUtils;

class ReloadChatListTask implements Runnable {
    final GroupChangeEventListener host;

    ReloadChatListTask(GroupChangeEventListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.refreshUnreadLabel();
        // the message tab is at index 2, or at index 1 for members
        if(host.activity.currentPosition == 2 && !host.activity.roleName.equals("会员") ||
                host.activity.currentPosition == 1 && host.activity.roleName.equals("会员"))
        {
            host.activity.conversationFragment.refreshConversations();
        }

        // Only when GroupsActivity is the top activity is its shared instance resumed again to
        // reload its data.
        if (ActivityUtils.getTopActivityName(host.activity.context).equals(GroupsActivity.class.getName())) {
            GroupsActivity.instance.onResume();
        }

    }
}
