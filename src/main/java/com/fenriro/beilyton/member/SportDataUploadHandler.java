/*
 * Takes the reply to an upload-token request and uses it to send activity.avatarBitmap to Qiniu
 * storage. The token bean is stored in activity.uploadToken. With resultFlag 8001, its token
 * string is used to put the bitmap as JPEG bytes under a fresh key tagged with the member id, and
 * a preview slot in activity.photoViews is filled. QiniuUploadCallback receives the upload's
 * completion. Other flags show the server message.
 */
package com.fenriro.beilyton.member;

import android.graphics.Bitmap;

import com.fenriro.beilyton.bean.QiniuTokenBean;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.PrefsUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

class SportDataUploadHandler extends com.lidroid.xutils.http.callback.RequestCallBack<String> {
    final SportDataActivity activity;

    SportDataUploadHandler(SportDataActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {

    }

    @Override
    public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> responseInfo) {
        final String result = responseInfo.result;
        LogUtil.log("result:" + result);

        // A parse failure here prints the trace and clears uploadToken, so the checks below
        // skip the upload.
        try {
            activity.uploadToken = JsonUtil.fromJson(result, QiniuTokenBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            activity.uploadToken = null;
        }

        if (activity.uploadToken != null) {

            if (activity.uploadToken.getResultFlag() == 8001) {
                // The token string comes from the bean's success field and is handed unchanged to
                // UploadManager.put below.
                String uploadToken = activity.uploadToken.getSuccess();

                com.qiniu.android.storage.UploadManager uploadManager = new com.qiniu.android.storage.UploadManager();
                Map<String, String> params = new HashMap<String, String>();

                int memeberId = PrefsUtil.getEmployeeId(activity.context);
                LogUtil.log("upload pic memeberId:" + memeberId);
                // The member id read through PrefsUtil.getEmployeeId travels with the upload as
                // the parameter "x:memberId", and it also forms part of the key.
                params.put("x:memberId", memeberId + "");
                com.qiniu.android.storage.UploadOptions uploadOptions = new com.qiniu.android.storage.UploadOptions(
                        params, "image/jpeg", false, null, null);
                // Example: member id 42 gives the key "headImg_42_" followed by a random UUID, so
                // repeated uploads by one member get distinct keys.
                String key = "headImg_" + memeberId + "_"
                        + UUID.randomUUID().toString();
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                // avatarBitmap must already be set when this reply arrives. It is compressed at
                // quality 100 into memory, and those bytes are what put sends.
                activity.avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                // Only the first nine uploads fill a preview, so photoViews needs entries 0 to 8;
                // later uploads still go out.
                if (activity.photoCount < 9) {
                    activity.photoViews.get(activity.photoCount).setImageBitmap(activity.avatarBitmap);
                    activity.photoCount++;
                }
                // The upload starts only after the preview is set, so the preview appears whatever
                // the upload's outcome, which QiniuUploadCallback only logs.
                uploadManager.put(os.toByteArray(), key, uploadToken,
                        new QiniuUploadCallback(this), uploadOptions);
            } else {
                ToastUtils.showToast(activity.context, activity.uploadToken.getMessage());
            }
        }
    }
}
