package com.fenriro.beilyton;

import android.text.TextUtils;

import com.fenriro.beilyton.bean.User;
import com.fenriro.beilyton.dao.UserTempDao;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PasswordEncoder;
import com.easemob.EMCallBack;

class ImLoginCallback implements EMCallBack {
   final LoginActivity activity;
   final boolean isMember;
   final String username;

   ImLoginCallback(LoginActivity activity, String username, boolean isMember) {
      this.activity = activity;
      this.username = username;
      this.isMember = isMember;
   }

   @Override
   public void onError(int code, String message) {
      LoginActivity loginActivity = activity;
      ImLoginErrorRunnable errorRunnable = new ImLoginErrorRunnable(this, message);
      loginActivity.runOnUiThread(errorRunnable);
   }

   @Override
   public void onProgress(int progress, String status) {
   }

   @Override
   public void onSuccess() {
      MyApplication.getInstance().setUsername(username);
      MyApplication application = MyApplication.getInstance();
      String name = username;
      String encodedPassword = PasswordEncoder.encode(name);
      application.setPassword(encodedPassword);
      LogUtil.log("Im onSuccess");
      UserTempDao userDao = new UserTempDao(activity.context);
      User user = new User();
      if(!this.isMember) {
         String nickName = this.activity.loginBean.getNickName();
         if(!TextUtils.isEmpty(nickName)) {
            String nick = this.activity.loginBean.getNickName();
            user.setNick(nick);
         }

         String imgUrl = this.activity.loginBean.getImgUrl();
         if(!TextUtils.isEmpty(imgUrl)) {
            String headImg = this.activity.loginBean.getImgUrl();
            user.setHeadImg(headImg);
         }

         String imUsername = this.activity.loginBean.getImUsername();
         if(!TextUtils.isEmpty(imUsername)) {
            String userName = this.activity.loginBean.getImUsername();
            user.setUsername(userName);
         }

         userDao.saveTempUser(user);
      } else {
         String nickName = this.activity.memberInfo.getEasemobNickName();
         if(!TextUtils.isEmpty(nickName)) {
            String nick = this.activity.memberInfo.getEasemobNickName();
            user.setNick(nick);
         }

         String imgUrl = this.activity.memberInfo.getImgUrl();
         if(!TextUtils.isEmpty(imgUrl)) {
            String headImg = this.activity.memberInfo.getImgUrl();
            user.setHeadImg(headImg);
         }

         String easemobUserName = this.activity.memberInfo.getEasemobUserName();
         if(!TextUtils.isEmpty(easemobUserName)) {
            String userName = this.activity.memberInfo.getEasemobUserName();
            user.setUsername(userName);
         }

         userDao.saveTempUser(user);
      }

      LoginActivity loginActivity = activity;
      ImLoginSuccessRunnable successRunnable = new ImLoginSuccessRunnable(this);
      loginActivity.runOnUiThread(successRunnable);
   }
}
