/*
 * Loads the next album page when the last row becomes visible. This happens only if no load is
 * pending, page has not passed dataCount and listSize is at least 5. For example, with dataCount
 * 3, page 4 triggers nothing.
 */
package com.fenriro.beilyton.member;

import android.widget.AbsListView;

class PhotoAlbumScrollListener implements AbsListView.OnScrollListener {
	final PhotoAlbumActivity activity;
	PhotoAlbumScrollListener(PhotoAlbumActivity activity){
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!activity.loadingMore && firstVisibleItem + visibleItemCount == totalItemCount) {
			if (activity.page <= activity.dataCount && activity.listSize >= 5) {
				activity.loadingMore = true;
				activity.loadPhotos();
			}
		}
	}
}
