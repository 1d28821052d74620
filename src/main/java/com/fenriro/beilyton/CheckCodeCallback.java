package com.fenriro.beilyton;

import android.content.Context;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.bean.NewBaseBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class CheckCodeCallback extends d_2<String> {
   final ForgetPasswordActivity activity;

   CheckCodeCallback(ForgetPasswordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(b_2 error, String message) {
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
      StringBuilder logBuilder = (new StringBuilder()).append("Exception:");
      String errorText = error.toString();
      String logText = logBuilder.append(errorText).toString();
      LogUtil.log(logText);
      this.activity.isCounting = true;
   }

   @Override
   public void a(h<String> response) {
      String result = response.a;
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
