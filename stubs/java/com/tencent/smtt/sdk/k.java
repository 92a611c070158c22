// Stand-in for X5's emergency request owner (minified com.tencent.smtt.sdk.k): a the context, b the
// reporter (y_2) that gets the commands.
package com.tencent.smtt.sdk;

import android.content.Context;

public class k {
    public final Context a;
    public final Object b;

    public k(Context context, Object reporter) {
        a = context;
        b = reporter;
    }
}
