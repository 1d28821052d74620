package com.fenriro.beilyton.member;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.fenriro.beilyton.R;

/**
 * The photo pop-up's choices on the sport dashboard: take a photo into the activity's photoFile, or pick one
 * from the gallery. SportDataActivity.onActivityResult then crops either.
 */
class PhotoClickListener implements View.OnClickListener {
	final SportDataActivity activity;

	PhotoClickListener(SportDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_take_photo:
			Intent take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			take.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.photoFile));
			activity.startActivityForResult(take, SportDataActivity.PHOTO_INTENT_TAKE);
			break;
		case R.id.btn_pick_photo:
			Intent pick = new Intent(Intent.ACTION_PICK);
			pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			activity.startActivityForResult(pick, SportDataActivity.PHOTO_INTENT_PICK);
			break;
		}
	}
}
