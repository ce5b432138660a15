// Stand-in for the StartApp ad service's set-up call (stubs/, not the real SDK): does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public final class StartAppSDK {
	private StartAppSDK() {
	}

	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
