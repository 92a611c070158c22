// Stand-in for the Downloader library's serial executor slot (minified com.download.library.f0_2): told
// when one piece of queued work is done.
package com.download.library;

public class f0_2 {
    private int done;

    public synchronized void a() {
        done++;
    }
}
