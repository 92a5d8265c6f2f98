// Stand-in for the Qt for Android activity: it loads no native library and starts no game.
package org.qtproject.qt5.android.bindings;

import android.app.Activity;
import android.os.Bundle;

import org.qtproject.qt5.android.QtNative;

public class QtActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QtNative.setActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QtNative.setActivity(null);
    }
}
