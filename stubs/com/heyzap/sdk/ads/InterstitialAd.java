// Stand-in for Heyzap's interstitial ad.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
    private static final HeyzapAds.Ad ad = new HeyzapAds.Ad();

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        ad.listener = listener;
    }

    public static void fetch() {
        ad.fetch();
    }

    /**
     * The activity is ignored and no ad screen opens.
     */
    public static void display(Activity activity) {
        ad.display();
    }
}
