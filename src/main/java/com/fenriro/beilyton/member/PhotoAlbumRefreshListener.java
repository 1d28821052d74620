package com.fenriro.beilyton.member;

class PhotoAlbumRefreshListener implements com.yalantis.phoenix.d_2 {
	final PhotoAlbumActivity activity;
	PhotoAlbumRefreshListener(PhotoAlbumActivity activity){
		this.activity = activity;
	}

	@Override
	public void a() {
		if (!activity.refreshing) {
			activity.refreshing = true;
			activity.page = 1;
			activity.loadPhotos();
		}
	}
}
