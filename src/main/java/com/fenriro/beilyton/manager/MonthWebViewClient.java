package com.fenriro.beilyton.manager;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** When the second chart page (cards sold) has loaded, hands it monthPieData (a javascript:plot call) and draws it. */
class MonthWebViewClient extends WebViewClient {
	final WeekDataActivity activity;

	MonthWebViewClient(WeekDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (!TextUtils.isEmpty(activity.monthPieData)) {
			activity.monthChart.loadUrl(activity.monthPieData);
		}
		activity.monthChart.loadUrl("javascript:createChart()");
	}
}
