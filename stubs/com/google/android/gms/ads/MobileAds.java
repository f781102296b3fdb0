// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK), which needs Google Play services on a
// device. Nothing is initialized and no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
