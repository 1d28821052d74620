/*
 * Runs on the UI thread after an IM login error. It closes LoginActivity's progress dialog, shows
 * the message in a toast using the application context, and logs it.
 */
package com.fenriro.beilyton;

import android.content.Context;

import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ImLoginErrorRunnable implements Runnable {
   final String message;
   final ImLoginCallback owner;

   ImLoginErrorRunnable(ImLoginCallback owner, String message) {
      this.owner = owner;
      this.message = message;
   }

   @Override
   public void run() {
      owner.activity.progressDialog.dismiss();
      Context context = owner.activity.getApplicationContext();
      ToastUtils.showToast(context, "登录失败: " + message);
      LogUtil.log("Im onError :" + message);
   }
}
