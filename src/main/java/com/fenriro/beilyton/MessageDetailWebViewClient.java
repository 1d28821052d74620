/*
 * Web view client for MessageDetailActivity that keeps every link inside the same web view and
 * holds back network images until a page finishes loading.
 */
package com.fenriro.beilyton;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageDetailWebViewClient extends WebViewClient {
    final MessageDetailActivity activity;
    final WebSettings settings;

    MessageDetailWebViewClient(MessageDetailActivity activity, WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Lifts the block set when the page started, which lets the held-back images load.
        settings.setBlockNetworkImage(false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // images are loaded only after the page text is shown
        settings.setBlockNetworkImage(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the navigation as handled here, so the URL is not passed on to
        // another app.
        return true;
    }
}
