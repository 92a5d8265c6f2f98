// Stand-in for the Heyzap ads SDK: an ad is available once started with a publisher id.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class HeyzapAds {
    private static final String TAG = "default";

    private static String publisherId;

    public interface OnStatusListener {
        void onShow(String tag);
        void onFailedToShow(String tag);
        void onClick(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onHide(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);
        void onIncomplete(String tag);
    }

    /**
     * Only the id is stored; the activity and flags are ignored, and no SDK is set up, unlike
     * Heyzap.
     */
    public static void start(String publisherId, Activity activity, int flags) {
        HeyzapAds.publisherId = publisherId;
    }

    // One kind of ad: shown at once, then hidden; a reward video is watched to the end
    static class Ad {
        OnStatusListener listener;
        OnIncentiveResultListener incentiveListener;

        void fetch() {
            if (publisherId != null && !publisherId.isEmpty())
                listener.onAvailable(TAG);
            else
                listener.onFailedToFetch(TAG);
        }

        void display() {
            listener.onShow(TAG);
            if (incentiveListener != null)
                incentiveListener.onComplete(TAG);
            listener.onHide(TAG);
        }
    }
}
