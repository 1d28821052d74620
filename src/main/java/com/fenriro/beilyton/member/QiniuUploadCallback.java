package com.fenriro.beilyton.member;

import com.fenriro.beilyton.utils.LogUtil;

import org.json.JSONObject;

class QiniuUploadCallback implements com.f.a.b.h {
    final SportDataUploadHandler handler;

    QiniuUploadCallback(SportDataUploadHandler handler) {
        this.handler = handler;
    }

    /**
     * Only logs the key and the result info; nothing on the activity changes afterwards.
     */
    @Override
    public void a(String key, com.f.a.a.f_2 info, JSONObject response) {
        LogUtil.log("key:" + key);
        LogUtil.log(info.toString());
    }
}
