/*
 * Runs after IM login succeeds: it starts ImService twice around a group fetch and then leaves
 * LoginActivity. The first start passes type 1. A background thread then loads groups from the
 * server. Only after that fetch returns does the UI thread start the service again with type 2,
 * close the dialog and open the next screen.
 */
package com.fenriro.beilyton;

import android.content.Intent;

import com.fenriro.beilyton.member.SelectGenderActivity;
import com.fenriro.beilyton.service.ImService;
import com.easemob.chat.EMGroupManager;
import com.easemob.exceptions.EaseMobException;

class ImLoginSuccessRunnable implements Runnable {
   final ImLoginCallback owner;

   ImLoginSuccessRunnable(ImLoginCallback owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      owner.activity.progressDialog.setMessage("正在获取好友和群聊列表...");
      // The same intent is reused, and the later putExtra replaces type 1 with 2.
      final Intent serviceIntent = new Intent(owner.activity, ImService.class);
      serviceIntent.putExtra("type", 1);
      serviceIntent.putExtra("isLogin", true);
      owner.activity.context.startService(serviceIntent);

      new Thread(new Runnable() {
         @Override
         public void run() {
            try {
               // A failed fetch is only printed, so the type 2 start and the navigation still
               // happen.
               EMGroupManager.getInstance().getGroupsFromServer();
            } catch (EaseMobException e) {
               e.printStackTrace();
            }

            owner.activity.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  serviceIntent.putExtra("type", 2);
                  serviceIntent.putExtra("isLogin", true);
                  owner.activity.context.startService(serviceIntent);
                  owner.activity.progressDialog.dismiss();
                  // Members with one or more fitness records go to MainActivity, and members with
                  // none go to SelectGenderActivity. Employees always go to MainActivity.
                  if(owner.isMember) {
                     if(owner.activity.memberInfo.getFitnessInfoCount() > 0) {
                        Intent mainIntent = new Intent(owner.activity, MainActivity.class);
                        owner.activity.startActivity(mainIntent);
                     } else {
                        Intent genderIntent = new Intent(owner.activity, SelectGenderActivity.class);
                        owner.activity.startActivity(genderIntent);
                     }
                  } else {
                     Intent mainIntent = new Intent(owner.activity, MainActivity.class);
                     owner.activity.startActivity(mainIntent);
                  }

                  owner.activity.finish();
               }
            });
         }
      }).start();
   }
}
