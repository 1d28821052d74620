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
      StringBuilder toastBuilder = (new StringBuilder()).append("登录失败: ");
      String errorMessage = message;
      String toastText = toastBuilder.append(errorMessage).toString();
      ToastUtils.showToast(context, toastText);
      StringBuilder logBuilder = (new StringBuilder()).append("Im onError :");
      String logMessage = message;
      String logText = logBuilder.append(logMessage).toString();
      LogUtil.log(logText);
   }
}
