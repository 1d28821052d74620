/*
 * Keeps navigation inside the WebView: each requested URL is loaded into that same view and
 * reported as handled.
 */
package com.fenriro.beilyton.manager;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DataCompareWebClient extends WebViewClient{
	final DataCompareActivity activity;

	DataCompareWebClient(DataCompareActivity activity) {
		super();
		this.activity = activity;
	}

	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
