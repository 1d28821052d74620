/*
 * Web view client for the manager fragment's chart view: once any page finishes loading, it loads
 * the URL given at construction into that view and then runs the page's createChart() JavaScript
 * function.
 */
package com.fenriro.beilyton.memberhome;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ChartWebViewClient extends WebViewClient {
    final ManagerHomeFragment owner;
    final String url;
    ChartWebViewClient(ManagerHomeFragment fragment, String URL) {
        owner = fragment;
        this.url = URL;
    }
    @Override
    public void onPageFinished(WebView view, String URL) {
        owner.chartWebView.loadUrl(url);
        owner.chartWebView.loadUrl("javascript:createChart()");
    }

    @Override
    public void onPageStarted(WebView view, String URL, Bitmap favicon) {
    }
}
