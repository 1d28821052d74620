package com.fenriro.beilyton;

import android.content.Context;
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
      StringBuilder logBuilder = (new StringBuilder()).append("Exception:");
      String errorText = error.toString();
      String logText = logBuilder.append(errorText).toString();
      LogUtil.log(logText);
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         EmployeeLoginResultBean loginResult;
         try {
            loginResult = JsonUtil.fromJson(result, EmployeeLoginResultBean.class);
            this.activity.employeeLoginResult = loginResult;
         } catch (Exception e) {
            this.activity.progressDialog.dismiss();
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if(this.activity.employeeLoginResult != null) {
            if(this.activity.employeeLoginResult.getResultFlag() == 8001) {
               this.activity.loginBean = this.activity.employeeLoginResult.getSuccess();
               Context configContext = this.activity.context;
               PrefsUtil.putBoolean(configContext, "beilyton_config", "isFirst", false);
               Context loginInfoContext = this.activity.context;
               PrefsUtil.saveLoginInfo(loginInfoContext, this.activity.loginBean);
               Context usernameContext = this.activity.context;
               String username = this.account;
               PrefsUtil.setLoginUsername(usernameContext, username);
               Context passwordContext = this.activity.context;
               String userPassword = this.password;
               PrefsUtil.setLoginPassword(passwordContext, userPassword);
               this.activity.downloadAvatar();
               String imUsername = this.activity.loginBean.getImUsername();
               StringBuilder usernameBuilder = (new StringBuilder()).append("------>IM username:");
               String usernameLog = usernameBuilder.append(imUsername).toString();
               LogUtil.log(usernameLog);
               boolean isEmpty = TextUtils.isEmpty(imUsername);
               if(!isEmpty) {
                  StringBuilder beginBuilder = (new StringBuilder()).append("IM begin :");
                  String beginLog = beginBuilder.append(imUsername).toString();
                  LogUtil.log(beginLog);
                  LoginActivity loginActivity = this.activity;
                  StringBuilder imBuilder = (new StringBuilder()).append("");
                  String imName = imBuilder.append(imUsername).toString();
                  loginActivity.loginIm(imName, false);
                  LogUtil.log("IM begin");
               } else {
                  this.activity.progressDialog.dismiss();
                  Intent intent = new Intent(this.activity, MainActivity.class);
                  LoginActivity loginActivity = this.activity;
                  loginActivity.startActivity(intent);
                  loginActivity.finish();
               }
            } else {
               this.activity.progressDialog.dismiss();
               Context context = this.activity.context;
               LoginActivity loginActivity = this.activity;
               String resultMessage = loginActivity.employeeLoginResult.getMessage();
               ToastUtils.showToast(context, resultMessage);
            }
         }
      }

   }
}
