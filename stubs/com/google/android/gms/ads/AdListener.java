// Stand-in for the ads SDK's AdListener: no ad service is reachable here. Only what
// utilis.AdvertisingHelper overrides is declared.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
