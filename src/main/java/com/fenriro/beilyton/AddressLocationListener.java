/*
 * Receives location fixes for AttendanceActivity and writes the resolved address into its location
 * text view. Fixes without an address leave the client running, so later fixes keep arriving.
 */
package com.fenriro.beilyton;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class AddressLocationListener implements BDLocationListener {
    final AttendanceActivity activity;

    public AddressLocationListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        String address = location.getAddrStr();
        // stop locating once an address is known
        if(!TextUtils.isEmpty(address)) {
            this.activity.locationText.setText(address);
            this.activity.locationClient.stop();
        }

    }
}
