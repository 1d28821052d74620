/*
 * Displays one club activity from intent extras: a title, body text and an optional image. When an
 * image path is given, it initializes the universal image loader with a default configuration and
 * loads the path appended to a fixed image host. When the path is null or empty, the image view is
 * hidden. Back only finishes the screen.
 */
package com.fenriro.beilyton.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenriro.beilyton.R;

public class ClubActivitiesActivity extends Activity implements OnClickListener {

	private LinearLayout backLayout;
	private TextView titleView, contentView;
	private ImageView imageView;
	private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	private String imageUrl;
	private String title;
	private String content;
	private void initViews() {
		backLayout = (LinearLayout) findViewById(R.id.clue_info_back_option);
		titleView = (TextView) findViewById(R.id.club_activity_title);
		contentView = (TextView) findViewById(R.id.club_activity_content);
		imageView = (ImageView) findViewById(R.id.club_activity_image);
		Intent intent = getIntent();
		// If there is no intent, the views keep their layout defaults and the image view stays
		// visible.
		if(intent != null){
			imageUrl = intent.getStringExtra("img");
			title = intent.getStringExtra("title");
			content = intent.getStringExtra("content");
			titleView.setText(title);
			contentView.setText(content);
			if(TextUtils.isEmpty(imageUrl))
				imageView.setVisibility(View.GONE);
			else{
				imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
				imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
				// The extra is a relative path. For example, a/b.jpg is loaded from the host base
				// followed by a/b.jpg.
				imageLoader.displayImage("http://img.fitclub.example/"+imageUrl, imageView);
			}
		}
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clue_info_back_option:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_club_activity);
		initViews();
		bindListeners();
	}
}
