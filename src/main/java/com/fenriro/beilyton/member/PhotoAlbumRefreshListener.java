/*
 * On pull-to-refresh it resets the album to page 1 and reloads, unless the activity already marks
 * a refresh as running.
 */
package com.fenriro.beilyton.member;

class PhotoAlbumRefreshListener implements com.yalantis.phoenix.PullToRefreshView.OnRefreshListener {
	final PhotoAlbumActivity activity;
	PhotoAlbumRefreshListener(PhotoAlbumActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (!activity.refreshing) {
			activity.refreshing = true;
			activity.page = 1;
			activity.loadPhotos();
		}
	}
}
