/*
 * Loads one page of day-grouped photo albums into PhotoAlbumActivity, whose page counter is set by
 * the refresh and scroll listeners before they call loadPhotos. Every reply stops the refresh
 * indicator. With result flag 8001, page 1 replaces dayAlbums and stores the total page count in
 * dataCount, later pages append, and then the list is refreshed and page advances. Other flags
 * toast the server message.
 */
package com.fenriro.beilyton.member;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean;
import com.fenriro.beilyton.bean.PhotoAlbumResultBean.DayPhotoAlbum;
import com.fenriro.beilyton.utils.JsonUtil;
import com.fenriro.beilyton.utils.LogUtil;
import com.fenriro.beilyton.utils.ToastUtils;

import java.util.List;

class PhotoAlbumCallback extends RequestCallBack<String> {
	final PhotoAlbumActivity activity;
	PhotoAlbumCallback(PhotoAlbumActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String message) {
		activity.stopRefresh();
		ToastUtils.showToast(activity.context, "网络请求数据出错！");
		LogUtil.log("Exception:" + error.toString());
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		String photoAlbumResponse = response.result;
		activity.stopRefresh();
		if (photoAlbumResponse != null) {
			LogUtil.log(" photo album:" + photoAlbumResponse);
			try {
				activity.albumResult = JsonUtil.fromJson(photoAlbumResponse, PhotoAlbumResultBean.class);
			} catch (Exception e) {
				ToastUtils.showToast(activity.context, "数据解析出错!");
				return;
			}
			// A parse failure or null parse returns before page changes, so the next load asks for
			// the same page.
			if (activity.albumResult == null) {
				return;
			}
			if (activity.albumResult.getResultFlag() == 8001) {
				if (activity.page == 1) {
					activity.dataCount = activity.albumResult.getSuccess().getPagingInfo().getTotalPage();
					activity.dayAlbums = activity.albumResult.getSuccess().getModels();
				} else {
					List<DayPhotoAlbum> photoAlbums = activity.albumResult.getSuccess().getModels();
					activity.dayAlbums.addAll(photoAlbums);
				}

				activity.refreshList();
				// PhotoAlbumScrollListener compares this counter with dataCount; once page exceeds
				// dataCount, scrolling triggers no further loads.
				activity.page++;
			} else {
				ToastUtils.showToast(activity.context, activity.albumResult.getMessage());
			}
		}
	}
}
