// Stand-in for TheRouter's debug log (minified com.therouter.d_2).
package com.therouter;

import android.util.Log;

public class d_2 {
    public static void c(String tag, String message) {
        Log.d("TheRouter::" + tag, message);
    }
}
