package com.fenriro.beilyton.manager;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** When the third chart page (card money) has loaded, hands it yearPieData (a javascript:plot call) and draws it. */
class YearWebViewClient extends WebViewClient {
	final WeekDataActivity activity;

	YearWebViewClient(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (!TextUtils.isEmpty(activity.yearPieData)) {
			activity.yearChart.loadUrl(activity.yearPieData);
		}
		activity.yearChart.loadUrl("javascript:createChart()");
	}
}
