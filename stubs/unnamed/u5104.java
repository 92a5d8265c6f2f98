// Stand-in for an obfuscated third-party library that can't be had: it does nothing and decodes nothing.
package unnamed;

import android.app.Activity;

public class u5104 {
    public static void 三(Activity activity) {
    }
}
