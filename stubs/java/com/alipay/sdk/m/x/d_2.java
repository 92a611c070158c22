// Stand-in for the Alipay SDK's page holder (minified com.alipay.sdk.m.x.d_2): the activity a pay page runs in.
package com.alipay.sdk.m.x;

import android.app.Activity;

public class d_2 {
    public final Activity a;

    public d_2(Activity activity) {
        this.a = activity;
    }
}
