package com.fenriro.beilyton;

import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Android parcels the Intent given to startService at once; Robolectric keeps the object itself, so an app that
 * changes and starts the same Intent again (ImLoginSuccessRunnable: type 1, then type 2) would start the service
 * twice with the last extras. This keeps a copy, as the phone does. Named in robolectric.properties.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class ParcelledStartService extends ShadowContextImpl {

	@Override
	@Implementation
	protected ComponentName startService(Intent service) {
		return super.startService(new Intent(service));
	}
}
