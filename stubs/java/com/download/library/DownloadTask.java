// Stand-in for the Downloader library's DownloadTask: what to download and where it went.
package com.download.library;

import android.net.Uri;
import java.io.File;

public class DownloadTask {
    private String url;
    private File file;

    public String getUrl() {
        return url;
    }

    public DownloadTask setUrl(String url) {
        this.url = url;
        return this;
    }

    public File getFile() {
        return file;
    }

    public DownloadTask setFile(File file) {
        this.file = file;
        return this;
    }

    public Uri getFileUri() {
        return file == null ? null : Uri.fromFile(file);
    }
}
