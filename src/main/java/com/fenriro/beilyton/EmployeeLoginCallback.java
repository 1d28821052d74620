/*
 * Handles the employee login reply for LoginActivity. Result flag 8001 means success: the login
 * bean, account and password are saved to preferences and the avatar download starts. When the
 * bean carries an IM username, loginIm takes over with isMember false and the progress dialog
 * stays open for the IM runnables to dismiss. Without one, it goes straight to MainActivity, and
 * any other flag shows the server message.
 */
package com.fenriro.beilyton;

import android.content.Intent;
import android.text.TextUtils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.EmployeeLoginResultBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class EmployeeLoginCallback extends RequestCallBack<String> {
   /**
    * account and password are the credentials sent with this request, and they are written to
    * preferences only after flag 8001.
    */
   final String account;
   final LoginActivity activity;
   final String password;

   EmployeeLoginCallback(LoginActivity activity, String account, String password) {
      this.activity = activity;
      this.account = account;
      this.password = password;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      this.activity.progressDialog.dismiss();
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
      LogUtil.log("Exception:" + error.toString());
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         try {
            this.activity.employeeLoginResult = JsonUtil.fromJson(result, EmployeeLoginResultBean.class);
         } catch (Exception e) {
            this.activity.progressDialog.dismiss();
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if(this.activity.employeeLoginResult != null) {
            if(this.activity.employeeLoginResult.getResultFlag() == 8001) {
               this.activity.loginBean = this.activity.employeeLoginResult.getSuccess();
               // isFirst is set false here, while GuideStartClickListener sets it true.
               PrefsUtil.putBoolean(this.activity.context, "beilyton_config", "isFirst", false);
               PrefsUtil.saveLoginInfo(this.activity.context, this.activity.loginBean);
               PrefsUtil.setLoginUsername(this.activity.context, this.account);
               PrefsUtil.setLoginPassword(this.activity.context, this.password);
               this.activity.downloadAvatar();
               // ImLoginCallback with isMember false reads nickname, image URL and IM username
               // from loginBean, so loginBean must be assigned before loginIm runs.
               String imUsername = this.activity.loginBean.getImUsername();
               LogUtil.log("------>IM username:" + imUsername);
               if(!TextUtils.isEmpty(imUsername)) {
                  LogUtil.log("IM begin :" + imUsername);
                  this.activity.loginIm("" + imUsername, false);
                  LogUtil.log("IM begin");
               } else {
                  this.activity.progressDialog.dismiss();
                  Intent intent = new Intent(this.activity, MainActivity.class);
                  this.activity.startActivity(intent);
                  this.activity.finish();
               }
            } else {
               this.activity.progressDialog.dismiss();
               ToastUtils.showToast(this.activity.context, this.activity.employeeLoginResult.getMessage());
            }
         }
      }

   }
}
