/*
 * Full-screen viewer for one picture. It reads an image URL from the intent's "image" extra, loads
 * it into the single ImageView through Universal Image Loader, and closes the screen when the
 * picture is tapped.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.fenriro.beilyton.R;

public class MemberViewPicActivity extends Activity implements View.OnClickListener{

	private String imageUrl;
	private ImageView photoView;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	
	private void initViews() {
		imageUrl = getIntent().getStringExtra("image");
		
		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		// The shared loader must be initialised before displayImage, so init runs first with a
		// default configuration.
		imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
		
		photoView = (ImageView) this.findViewById(R.id.image);
		imageLoader.displayImage(imageUrl, photoView);
	}
	
	private void bindListeners() {
		// Tapping the picture is the only in-screen way to close the viewer.
		photoView.setOnClickListener(this);
	}
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_member_view_pic);
		
		initViews();
		bindListeners();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image:
			this.finish();
			break;

		default:
			break;
		}
	}
}
