// Stand-in for the ad service's listener (stubs/, not the real SDK): no ad loads, so onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
