// Stand-in for versionchecklib's download listener (minified com.allenliu.versionchecklib.v2.ui.h).
package com.allenliu.versionchecklib.v2.ui;

import java.io.File;

public interface h {
    /** The apk was downloaded to this file. */
    void b(File file);

    /** The download started. */
    default void onCheckerStartDownload() {}

    /** Percent of the apk downloaded so far. */
    default void onCheckerDownloading(int progress) {}

    /** The download failed (network error, bad status or a write error). */
    default void onCheckerDownloadFail() {}
}
