/*
 * Handles the HTTP reply to a password-change confirmation for ForgetPasswordActivity. A network
 * failure only shows a toast and logs. A reply is parsed into a BaseBean stored on the activity. A
 * false result flag shows an error text looked up from string resources, and a true one opens
 * SetNewPasswordActivity with the activity's phone and code.
 */
package com.fenriro.beilyton;

import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.BaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChangePasswordCallback extends RequestCallBack<String> {
   final ForgetPasswordActivity activity;

   ChangePasswordCallback(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
      LogUtil.log("Exception:" + error.toString());
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         LogUtil.log("comfirmChangePassword:" + result);

         BaseBean bean;
         try {
            // If parsing throws, a toast is shown and the method returns before the activity's
            // baseBean field is written.
            bean = JsonUtil.fromJson(result, BaseBean.class);
            this.activity.baseBean = bean;
         } catch (Exception e) {
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if(this.activity.baseBean != null) {
            String errorText;
            if(!this.activity.baseBean.isResultFlag()) {
               // The server msg picks a string resource named "error" plus msg, so msg "12" looks
               // up "error12". A resource id of 0 means no such resource exists, and the generic
               // unknown-error text is shown instead.
               String resourceName = "error" + this.activity.baseBean.getMsg();
               int resourceId = ResourceUtil.getResourceId(this.activity.context, resourceName, "string");
               if(resourceId != 0) {
                  errorText = this.activity.getResources().getString(resourceId);
               } else {
                  errorText = "未知错误";
               }

               ToastUtils.showToast(this.activity.context, errorText);
            } else {
               // Phone number and check code go on under "phone_number" and "check_code", and
               // finish() removes this screen from the back stack.
               Intent intent = new Intent();
               intent.putExtra("phone_number", this.activity.phone);
               intent.putExtra("check_code", this.activity.code);
               intent.setClass(this.activity.context, SetNewPasswordActivity.class);
               this.activity.startActivity(intent);
               this.activity.finish();
            }
         }
      }

   }
}
