package com.fenriro.beilyton.manager;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** When the first chart page (income by kind) has loaded, hands it weekPieData (a javascript:plot call) and draws it. */
class WeekWebViewClient extends WebViewClient {
	final WeekDataActivity activity;

	WeekWebViewClient(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (!TextUtils.isEmpty(activity.weekPieData)) {
			activity.weekChart.loadUrl(activity.weekPieData);
		}
		activity.weekChart.loadUrl("javascript:createChart()");
	}
}
