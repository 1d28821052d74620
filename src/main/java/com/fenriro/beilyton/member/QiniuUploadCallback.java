/*
 * Receives the completion of the JPEG upload started by SportDataUploadHandler and only logs the
 * object key and response info, whether the upload succeeded or failed.
 */
package com.fenriro.beilyton.member;

import com.fenriro.beilyton.utils.LogUtil;

import org.json.JSONObject;

class QiniuUploadCallback implements com.qiniu.android.storage.UpCompletionHandler {
    final SportDataUploadHandler handler;

    QiniuUploadCallback(SportDataUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
        LogUtil.log("key:" + key);
        LogUtil.log(info.toString());
    }
}
