/*
 * Handles the reply to a verification-code request from ForgetPasswordActivity. A failure shows a
 * toast, logs, and sets the activity's isCounting flag. CountdownRunnable reads that flag on its
 * next tick, stops counting and re-enables the send button. A reply is parsed into the activity's
 * newBaseBean.
 */
package com.fenriro.beilyton;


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
      LogUtil.log("Exception:" + error.toString());
      this.activity.isCounting = true;
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if(result != null) {
         LogUtil.log("getCheckCode:" + result);

         try {
            this.activity.newBaseBean = JsonUtil.fromJson(result, NewBaseBean.class);
         } catch (Exception e) {
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         // Only result flag 8001 produces a toast, carrying the server message. Any other flag is
         // not reported here.
         if(this.activity.newBaseBean != null && this.activity.newBaseBean.getResultFlag() == 8001) {
            ToastUtils.showToast(this.activity.context, this.activity.newBaseBean.getMessage());
         }
      }

   }
}
