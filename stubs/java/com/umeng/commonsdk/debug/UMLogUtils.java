// Stand-in for Umeng's debug log helper (com.umeng.commonsdk.debug.UMLogUtils).
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    /** The text a log line shows for a help link. */
    public static String makeUrl(String url) {
        return "\n" + url;
    }
}
