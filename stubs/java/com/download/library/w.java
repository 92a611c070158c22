// Stand-in for the Downloader library's download worker (minified com.download.library.w): its error
// messages by code, and the statuses it reports.
package com.download.library;

import android.util.SparseArray;

public class w {
    public static final int ERROR_NETWORK_CONNECTION = 16384;
    public static final int ERROR_RESPONSE_STATUS = 16385;
    public static final int ERROR_STORAGE = 16386;
    public static final int ERROR_TIME_OUT = 16387;
    public static final int ERROR_USER_CANCEL = 16390;
    public static final SparseArray<String> o = new SparseArray<>();

    static {
        o.append(ERROR_NETWORK_CONNECTION, "Network connection error .");
        o.append(ERROR_RESPONSE_STATUS, "Response code non-200 or non-206 .");
        o.append(ERROR_STORAGE, "Insufficient memory space . ");
        o.append(ERROR_TIME_OUT, "Download time is overtime . ");
        o.append(ERROR_USER_CANCEL, "The user canceled the download . ");
    }

    private Integer[] lastProgress;

    /** Progress values published to the listener. */
    public void i(Integer[] values) {
        lastProgress = values;
    }
}
