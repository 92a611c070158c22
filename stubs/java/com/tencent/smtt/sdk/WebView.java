// Stand-in for Tencent X5's WebView (com.tencent.smtt.sdk.WebView): the Android framework WebView, plus the
// X5 fields the app touches (a: uses the X5 core, d: context, e_3: pending visit count, f_2: report in
// progress) and the helpers that keep the visit count in preferences.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    private static final String PREFS = "x5_stand_in";
    private static final String KEY_COUNT = "visit_count";

    public boolean a;
    public final Context d;
    public int e_3;
    public boolean f_2;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = context;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored visit count, or -1 when none is stored. */
    public static int d(Context context) {
        return prefs(context).getInt(KEY_COUNT, -1);
    }

    /** Stores the web view's visit count. */
    public static void b(WebView webView, Context context) {
        prefs(context).edit().putInt(KEY_COUNT, webView.e_3).apply();
    }

    /** Forgets the stored visit count. */
    public static void e(WebView webView) {
        prefs(webView.d).edit().remove(KEY_COUNT).apply();
    }
}
