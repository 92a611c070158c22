/*
 * Download listener whose handler does nothing, so downloads started by a page are ignored.
 */
package com.evtalio.ai.web;

import android.webkit.DownloadListener;

public final class WebDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    }
}
