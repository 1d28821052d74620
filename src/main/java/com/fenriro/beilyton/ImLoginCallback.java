/*
 * Completes the IM login started from LoginActivity. On success it records the username and an
 * encoded password in MyApplication. It then builds a User from the member info or the employee
 * login bean, saves it through UserTempDao and posts ImLoginSuccessRunnable to the UI thread. An
 * error posts ImLoginErrorRunnable there with the message.
 */
package com.fenriro.beilyton;

import android.text.TextUtils;

import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.easemob.EMCallBack;

class ImLoginCallback implements EMCallBack {
   final LoginActivity activity;
   /**
    * isMember chooses which activity field supplies the profile: memberInfo when true, loginBean
    * when false.
    */
   final boolean isMember;
   final String username;

   ImLoginCallback(LoginActivity activity, String username, boolean isMember) {
      this.activity = activity;
      this.username = username;
      this.isMember = isMember;
   }

   @Override
   public void onError(int code, String message) {
      activity.runOnUiThread(new ImLoginErrorRunnable(this, message));
   }

   @Override
   public void onProgress(int progress, String status) {
   }

   @Override
   public void onSuccess() {
      MyApplication.getInstance().setUsername(username);
      // The stored password is derived from the username by PasswordEncoder, not from any typed
      // password.
      MyApplication.getInstance().setPassword(PasswordEncoder.encode(username));
      LogUtil.log("Im onSuccess");
      UserTempDao userDao = new UserTempDao(activity.context);
      User user = new User();
      // Empty nickname, image URL or username values are skipped, which leaves those User fields
      // unset before saveTempUser.
      if(!this.isMember) {
         String nickName = this.activity.loginBean.getNickName();
         if(!TextUtils.isEmpty(nickName)) {
            user.setNick(nickName);
         }

         String imgUrl = this.activity.loginBean.getImgUrl();
         if(!TextUtils.isEmpty(imgUrl)) {
            user.setHeadImg(imgUrl);
         }

         String imUsername = this.activity.loginBean.getImUsername();
         if(!TextUtils.isEmpty(imUsername)) {
            user.setUsername(imUsername);
         }

         userDao.saveTempUser(user);
      } else {
         String nickName = this.activity.memberInfo.getEasemobNickName();
         if(!TextUtils.isEmpty(nickName)) {
            user.setNick(nickName);
         }

         String imgUrl = this.activity.memberInfo.getImgUrl();
         if(!TextUtils.isEmpty(imgUrl)) {
            user.setHeadImg(imgUrl);
         }

         String easemobUserName = this.activity.memberInfo.getEasemobUserName();
         if(!TextUtils.isEmpty(easemobUserName)) {
            user.setUsername(easemobUserName);
         }

         userDao.saveTempUser(user);
      }

      // The follow-up runs through runOnUiThread because it touches the progress dialog and starts
      // activities.
      activity.runOnUiThread(new ImLoginSuccessRunnable(this));
   }
}
