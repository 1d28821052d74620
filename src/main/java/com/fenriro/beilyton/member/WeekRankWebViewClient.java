/*
 * Drives the chart WebView on WeekRankActivity: each time a page finishes loading,
 * activity.chartView loads the constructor's URL and then runs the page's createChart() script.
 */
package com.fenriro.beilyton.member;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WeekRankWebViewClient extends WebViewClient {
    final WeekRankActivity activity;
    final String url;

    WeekRankWebViewClient(WeekRankActivity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // this.url is the field set in the constructor, not this method's url parameter.
        activity.chartView.loadUrl(this.url);
        activity.chartView.loadUrl("javascript:createChart()");
    }
}
