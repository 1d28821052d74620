/*
 * Waits for the QR image view's first layout, removes itself so it runs only once, records the
 * measured width and height, and draws the QR code at that size.
 */
package com.fenriro.beilyton.member;

import android.view.ViewTreeObserver;

class QrcodeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final QRcode activity;

    QrcodeLayoutListener(QRcode activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.qrImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.qrWidth = activity.qrImageView.getWidth();
        activity.qrHeight = activity.qrImageView.getHeight();
        activity.showQrCode(activity.qrWidth, activity.qrHeight);
    }
}
