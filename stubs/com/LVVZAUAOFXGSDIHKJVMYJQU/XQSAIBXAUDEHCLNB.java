// Stand-in for an obfuscated third-party library that can't be had: it does nothing and decodes nothing.
package com.LVVZAUAOFXGSDIHKJVMYJQU;

import android.app.Activity;

public class XQSAIBXAUDEHCLNB {
    public static void MNWCVYCKPKTCCSTUVVODSHSEWQO(Activity activity) {
    }
}
