// Stand-in for Heyzap's reward video.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
    private static final HeyzapAds.Ad ad = new HeyzapAds.Ad();

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
        ad.listener = listener;
    }

    public static void setOnIncentiveResultListener(HeyzapAds.OnIncentiveResultListener listener) {
        ad.incentiveListener = listener;
    }

    public static void fetch() {
        ad.fetch();
    }

    /**
     * The activity is ignored and no ad screen opens, unlike Heyzap.
     */
    public static void display(Activity activity) {
        ad.display();
    }
}
