// Stand-in for the Qt for Android runtime: only the running activity is kept.
package org.qtproject.qt5.android;

import android.app.Activity;

public class QtNative {
    private static Activity activity;

    public static Activity activity() {
        return activity;
    }

    public static void setActivity(Activity a) {
        activity = a;
    }
}
