/*
 * Leaves the guide for LoginActivity and finishes GuideActivity.
 */
package com.fenriro.beilyton;

import android.content.Intent;
import android.view.View;

import com.fenriro.beilyton.utils.PrefsUtil;

class GuideStartClickListener implements View.OnClickListener {
   final GuideActivity activity;

   GuideStartClickListener(GuideActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.activity, LoginActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
      // Writes isFirst true into beilyton_config, and both login callbacks later set it back to
      // false.
      PrefsUtil.putBoolean(this.activity.context, "beilyton_config", "isFirst", true);
   }
}
