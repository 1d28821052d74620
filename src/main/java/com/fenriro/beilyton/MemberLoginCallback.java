/*
 * Handles the member login reply for LoginActivity. Result flag 8001 carries a list of member
 * records. A list of exactly one is saved as the current member, then continues into IM login with
 * isMember true, or straight to MainActivity. A list of any other size is handed to MyApplication
 * and opens SelectClubsActivity. Other flags show the server message, and network or parse
 * failures show a toast and dismiss the progress dialog.
 */
package com.fenriro.beilyton;

import android.content.Intent;
import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.MemberInfoBean;
import com.fenriro.beilyton.bean.MemberLoginResultBean;
import com.fenriro.beilyton.member.SelectClubsActivity;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class MemberLoginCallback extends RequestCallBack<String> {
   /**
    * account is the value later saved through setLoginPassword, and the activity's userName is
    * saved as the login username.
    */
   final String account;
   final LoginActivity activity;

   MemberLoginCallback(LoginActivity activity, String account) {
      this.activity = activity;
      this.account = account;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
      this.activity.progressDialog.dismiss();
      LogUtil.log("Exception:" + error.toString());
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         LogUtil.log("member login:" + result);

         MemberLoginResultBean loginResult;
         try {
            loginResult = JsonUtil.fromJson(result, MemberLoginResultBean.class);
            this.activity.memberLoginResult = loginResult;
         } catch (Exception e) {
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            this.activity.progressDialog.dismiss();
            return;
         }

         if(this.activity.memberLoginResult != null) {
            if(this.activity.memberLoginResult.getResultFlag() == 8001) {
               this.activity.memberInfos = this.activity.memberLoginResult.getSuccess();
               // When the success list is null, none of the branches below run and the progress
               // dialog is not dismissed here.
               if(this.activity.memberInfos != null) {
                  if(this.activity.memberInfos.size() == 1) {
                     // memberInfo must be set here because ImLoginCallback and
                     // ImLoginSuccessRunnable read it when isMember is true: for the profile and
                     // for the fitness record count.
                     this.activity.memberInfo = (MemberInfoBean)this.activity.memberInfos.get(0);
                     PrefsUtil.putBoolean(this.activity.context, "beilyton_config", "isFirst", false);
                     PrefsUtil.saveMemberLoginInfo(this.activity.context, this.activity.memberInfo);
                     PrefsUtil.setLoginUsername(this.activity.context, this.activity.userName);
                     PrefsUtil.setLoginPassword(this.activity.context, this.account);
                     this.activity.downloadAvatar();
                     String easemobUserName = this.activity.memberInfo.getEasemobUserName();
                     // A non-empty Easemob username starts IM login, and the dialog stays open
                     // until an IM runnable closes it.
                     if(!TextUtils.isEmpty(easemobUserName)) {
                        LogUtil.log("IM begin :" + easemobUserName);
                        this.activity.loginIm("" + easemobUserName, true);
                        LogUtil.log("IM begin");
                     } else {
                        this.activity.progressDialog.dismiss();
                        Intent intent = new Intent(this.activity, MainActivity.class);
                        this.activity.startActivity(intent);
                        this.activity.finish();
                     }
                  } else {
                     // Several clubs: let the member pick one
                     this.activity.progressDialog.dismiss();
                     // A list of size 0 also takes this branch and reaches SelectClubsActivity
                     // with an empty list. Here only username and password are saved; isFirst and
                     // the member info are not written.
                     PrefsUtil.setLoginUsername(this.activity.context, this.activity.userName);
                     PrefsUtil.setLoginPassword(this.activity.context, this.account);
                     MyApplication application = (MyApplication)this.activity.getApplication();
                     // The member list is stored on MyApplication rather than put into the intent.
                     application.setMemberInfos(this.activity.memberInfos);
                     Intent intent = new Intent(this.activity.context, SelectClubsActivity.class);
                     this.activity.startActivity(intent);
                     this.activity.finish();
                  }
               }
            } else {
               this.activity.progressDialog.dismiss();
               String resultMessage = this.activity.memberLoginResult.getMessage();
               ToastUtils.showToast(this.activity.context, resultMessage);
            }
         }
      }

   }
}
