/*
 * Runnable that shows the loading indicator tied to MainActivity's refreshHandler; HideLoadingTask
 * hides it.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.utils.ProgressUtils;

class ShowLoadingTask implements Runnable {
    final MainActivity activity;

    ShowLoadingTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressUtils.show(activity.refreshHandler);
    }
}
