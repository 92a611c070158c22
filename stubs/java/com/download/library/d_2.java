// Stand-in for the Downloader library's result listener (minified com.download.library.d_2).
package com.download.library;

import android.net.Uri;

public interface d_2 {
    boolean onResult(Throwable throwable, Uri path, String url, DownloadTask task);
}
