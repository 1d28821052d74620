/*
 * Picks the screen after the splash: GuideActivity when getBooleanDefaultTrue reports the isFirst
 * flag in beilyton_config, otherwise LoginActivity. The splash is finished afterwards, so back
 * does not return to it.
 */
package com.fenriro.beilyton;

import android.content.Intent;

import com.fenriro.beilyton.utils.PrefsUtil;

class SplashNavigationTask implements Runnable {
    final SplashActivity activity;

    SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(PrefsUtil.getBooleanDefaultTrue(this.activity.context, "beilyton_config", "isFirst")) {
            Intent intent = new Intent(this.activity, GuideActivity.class);
            this.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            this.activity.startActivity(intent);
        }

        this.activity.finish();
    }
}
