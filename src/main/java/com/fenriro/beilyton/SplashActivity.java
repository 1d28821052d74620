/*
 * Shows the splash layout fading from half to full opacity over two seconds, then runs
 * SplashNavigationTask after the same delay.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

public class SplashActivity extends Activity {
	private Handler handler;
	private RelativeLayout splashLayout;
	Context context;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash_layout);
		context = this;
		splashLayout = (RelativeLayout) findViewById(R.id.splash_layout);
		AlphaAnimation animation = new AlphaAnimation(0.5f,1.0f);
		animation.setDuration(2000);
		splashLayout.startAnimation(animation);
		handler = new Handler();
		handler.postDelayed(new SplashNavigationTask(SplashActivity.this),2000);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending task so it cannot run after the splash is destroyed, for example when
		// the user leaves within two seconds.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
