package com.fenriro.beilyton;

import android.content.Context;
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
      StringBuilder logBuilder = (new StringBuilder()).append("Exception:");
      String errorText = error.toString();
      String logText = logBuilder.append(errorText).toString();
      LogUtil.log(logText);
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         StringBuilder logBuilder = (new StringBuilder()).append("comfirmChangePassword:");
         String logText = logBuilder.append(result).toString();
         LogUtil.log(logText);

         BaseBean bean;
         try {
            bean = JsonUtil.fromJson(result, BaseBean.class);
            this.activity.baseBean = bean;
         } catch (Exception e) {
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if(this.activity.baseBean != null) {
            String errorText;
            if(!this.activity.baseBean.isResultFlag()) {
               StringBuilder keyBuilder = (new StringBuilder()).append("error");
               ForgetPasswordActivity forgetActivity = this.activity;
               int errorMsg = forgetActivity.baseBean.getMsg();
               String resourceName = keyBuilder.append(errorMsg).toString();
               int resourceId = ResourceUtil.getResourceId(forgetActivity.context, resourceName, "string");
               if(resourceId != 0) {
                  errorText = this.activity.getResources().getString(resourceId);
               } else {
                  errorText = "未知错误";
               }

               Context context = this.activity.context;
               ToastUtils.showToast(context, errorText);
            } else {
               Intent intent = new Intent();
               String phone = this.activity.phone;
               intent.putExtra("phone_number", phone);
               String code = this.activity.code;
               intent.putExtra("check_code", code);
               Context context = this.activity.context;
               intent.setClass(context, SetNewPasswordActivity.class);
               this.activity.startActivity(intent);
               this.activity.finish();
            }
         }
      }

   }
}
