// Stand-in for AdMob's AdListener: the callbacks the app and the stand-in InterstitialAd use.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
