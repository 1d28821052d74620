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
	private com.d.a.b.g_2 imageLoader;
	
	private void initViews() {
		imageUrl = getIntent().getStringExtra("image");
		
		imageLoader = com.d.a.b.g_2.a();
		imageLoader.a(com.d.a.b.h.a(this));
		
		photoView = (ImageView) this.findViewById(R.id.image);
		imageLoader.a(imageUrl, photoView);
	}
	
	private void bindListeners() {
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
