package com.fenriro.beilyton;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CheckCodeCallback extends RequestCallBack<String> {
   final ForgetPasswordActivity activity;

   CheckCodeCallback(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
      StringBuilder logBuilder = (new StringBuilder()).append("Exception:");
      String errorText = error.toString();
      String logText = logBuilder.append(errorText).toString();
      LogUtil.log(logText);
      this.activity.isCounting = true;
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         StringBuilder logBuilder = (new StringBuilder()).append("getCheckCode:");
         String logText = logBuilder.append(result).toString();
         LogUtil.log(logText);

         NewBaseBean bean;
         try {
            bean = JsonUtil.fromJson(result, NewBaseBean.class);
            this.activity.newBaseBean = bean;
         } catch (Exception e) {
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if(this.activity.newBaseBean != null && this.activity.newBaseBean.getResultFlag() == 8001) {
            Context context = this.activity.context;
            String resultMessage = this.activity.newBaseBean.getMessage();
            ToastUtils.showToast(context, resultMessage);
         }
      }

   }
}
