/*
 * Shows one message in a WebView by loading the URL passed in the "content" intent extra. The back
 * row finishes the screen, and an absent or empty extra leaves the page blank.
 */
package com.fenriro.beilyton;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.fenriro.beilyton.utils.LogUtil;

public class MessageDetailActivity extends Activity implements View.OnClickListener{

	private LinearLayout backButton;
	private WebView webView;

	private void loadContent(){

		Intent intent = this.getIntent();
		backButton = (LinearLayout) findViewById(R.id.message_detail_back);
		backButton.setOnClickListener(this);
		webView =  (WebView) findViewById(R.id.message_detail_webview);
		if(intent != null){
			String url = intent.getStringExtra("content");
			if(!TextUtils.isEmpty(url)){
				//初始化webview的功能

				WebSettings webSettings = webView.getSettings();
				//支持JavaScript
				webSettings.setJavaScriptEnabled(true);
				// A cached copy is used even when it is stale; the network is asked only when
				// nothing is cached.
				webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
				// Network images are not fetched while this flag is set. The WebViewClient below
				// receives this same settings object.
				webSettings.setBlockNetworkImage(true);

				webView.loadUrl(url);
				LogUtil.log("url:"+url);
				webView.setWebViewClient(new MessageDetailWebViewClient(this,webSettings));

			}
		}

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.message_detail_back:
			this.finish();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_message_detail_layout);
		loadContent();		
	}


}
