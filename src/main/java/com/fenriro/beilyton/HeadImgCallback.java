package com.fenriro.beilyton;

import com.b.a.c.b_2;
import com.b.a.d.a.d_2;
import com.b.a.d.h;
import com.fenriro.beilyton.utils.LogUtil;

import java.io.File;

class HeadImgCallback extends d_2<File> {
   final LoginActivity activity;

   HeadImgCallback(LoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(b_2 error, String message) {
      LogUtil.log("head img onFailure");
   }

   @Override
   public void a(h<File> response) {
      LogUtil.log("head img success");
   }
}
