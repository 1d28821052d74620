/*
 * Supplies MainActivity's tab pager with fragments and titles, using three tabs for the role name
 * "会员" and four for any other role. Fragments come from the activity's fragments list by position.
 * Each instance the pager creates or restores is written back to the matching typed field on the
 * activity, so the activity can call into the live fragments. The titles array and that list must
 * match in length and order for the casts in instantiateItem to hold.
 */
package com.fenriro.beilyton;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.fenriro.beilyton.im.ConversationFragment;
import com.fenriro.beilyton.memberhome.ManagerHomeFragment;
import com.fenriro.beilyton.memberhome.MemberMyFragment;
import com.fenriro.beilyton.memberhome.MemberHomeFragment;
import com.fenriro.beilyton.memberhome.ProfileFragment;
import com.fenriro.beilyton.memberhome.TaskListFragment;
import com.fenriro.beilyton.utils.LogUtil;

public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * This initial value is replaced in the constructor on both branches.
     */
    private String[] tabTitles = new String[]{"首页", "任务", "消息", "我"};

    final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        // members have no task tab
        if(activity.roleName.equals("会员")) {
            tabTitles = new String[]{"首页", "消息", "我"};
        } else {
            tabTitles = new String[]{"首页", "任务", "消息", "我"};
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        LogUtil.log("getItem(int position):" + position);
        // FragmentPagerAdapter calls this only when its fragment manager holds no fragment for
        // this position yet.
        return activity.fragments.get(position);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored by the fragment manager rather than the
        // list entry, which is why the activity's fields are assigned from this result.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        LogUtil.log("instantiateItem(int position):" + position);
        if(activity.roleName.equals("会员")) {
            switch (position) {
                case 0:
                    activity.memberHomeFragment = (MemberHomeFragment) f;
                    break;
                case 1:
                    activity.conversationFragment = (ConversationFragment) f;
                    break;
                case 2:
                    LogUtil.log("instantiateItem memeberMyFragment");
                    activity.memberMyFragment = (MemberMyFragment) f;
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    activity.coachHomeFragment = (ManagerHomeFragment) f;
                    break;
                case 1:
                    activity.coachScheduleFragment = (TaskListFragment) f;
                    break;
                case 2:
                    activity.conversationFragment = (ConversationFragment) f;
                    break;
                case 3:
                    activity.coachMyFragment = (ProfileFragment) f;
                    break;
            }
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
