// Stand-in for the Downloader library's DownloadException: a failed download with its code.
package com.download.library;

public class DownloadException extends Exception {
    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
