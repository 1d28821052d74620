/*
 * Runnable that hides the loading indicator tied to MainActivity's refreshHandler, pairing with
 * ShowLoadingTask.
 */
package com.fenriro.beilyton;

import com.fenriro.beilyton.utils.ProgressUtils;

class HideLoadingTask implements Runnable {
    final MainActivity activity;

    HideLoadingTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ProgressUtils.hide(activity.refreshHandler);
    }
}
