/*
 * Web client for the shop detail activity's chart view: when a page finishes loading, it loads the
 * stored page URL into chartView and then runs the page's createChart() script.
 */
package com.fenriro.beilyton.manager;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ChartPageClient extends WebViewClient {
	final String pageUrl;
	final OtherShopDetial activity;

	ChartPageClient(OtherShopDetial shopDetial, String PAGEURL) {
		activity = shopDetial;
		pageUrl = PAGEURL;
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.chartView.loadUrl(pageUrl);
        activity.chartView.loadUrl("javascript:createChart()");
}
}
