/*
 * Shows the current time in AttendanceActivity's header and reposts itself on that view, so a
 * single start keeps it ticking.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.utils.DateHelper;

class ClockTickTask implements Runnable {
    final AttendanceActivity activity;

    ClockTickTask(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.headerText.setText(DateHelper.getCurrentTime());
        // reschedules itself every second
        activity.headerText.postDelayed(this, 1000L);
    }
}
