/*
 * Receives the result of a file download started for LoginActivity. Success and failure are only
 * logged, so neither outcome changes the login flow.
 */
package com.fenriro.beilyton;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.utils.LogUtil;

import java.io.File;

class HeadImgCallback extends RequestCallBack<File> {
   final LoginActivity activity;

   HeadImgCallback(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      LogUtil.log("head img onFailure");
   }

   @Override
   public void onSuccess(ResponseInfo<File> response) {
      LogUtil.log("head img success");
   }
}
