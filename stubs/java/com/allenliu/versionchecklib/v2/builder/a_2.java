// Stand-in for versionchecklib's running-update holder (minified com.allenliu.versionchecklib.v2.builder.a_2):
// the update config and application context the VersionService reads.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

public class a_2 {
    public static Object b;
    public static Context c;
}
