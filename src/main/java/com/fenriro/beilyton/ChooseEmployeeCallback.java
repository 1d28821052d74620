/*
 * Loads the employee list for ChooseEmployeeForMessageActivity. A network failure, a parse error
 * and a non-null parsed bean each dismiss the activity's progress indicator. The parsed bean is
 * stored in employeeInfo. A true result flag then calls sortAndShowEmployees, and a false one
 * shows an error looked up from string resources.
 */
package com.fenriro.beilyton;


import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.ChooseImployeeInfoBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.ResourceUtil;
import com.fenriro.beilyton.utils.ToastUtils;

class ChooseEmployeeCallback extends RequestCallBack<String> {
   final ChooseEmployeeForMessageActivity activity;

   ChooseEmployeeCallback(ChooseEmployeeForMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(HttpException error, String message) {
      this.activity.dismissProgress();
      ToastUtils.showToast(this.activity.context, "网络请求数据出错！");
   }

   @Override
   public void onSuccess(ResponseInfo<String> response) {
      String result = response.result;
      if (result != null) {
         try {
            this.activity.employeeInfo = JsonUtil.fromJson(result, ChooseImployeeInfoBean.class);
         } catch (Exception e) {
            this.activity.dismissProgress();
            ToastUtils.showToast(this.activity.context, "数据解析出错!");
            return;
         }

         if (this.activity.employeeInfo != null) {
            // The indicator is dismissed before branching, so both the list path and the error
            // path start with it closed.
            this.activity.dismissProgress();
            if (this.activity.employeeInfo.isResultFlag()) {
               this.activity.sortAndShowEmployees();
            } else {
               // A msg of "12" looks up a string named "error12". A resource id of 0 means none
               // exists, and the fallback unknown-error text is used.
               String resourceName = "error" + this.activity.employeeInfo.getMsg();
               int resourceId = ResourceUtil.getResourceId(this.activity.context, resourceName, "string");
               String errorText;
               if (resourceId != 0) {
                  errorText = this.activity.getResources().getString(resourceId);
               } else {
                  errorText = "未知错误";
               }

               ToastUtils.showToast(this.activity.context, errorText);
            }
         }
      }

   }
}
