/*
 * Keeps a lock file, the FileLock taken on it and the stream that owns that lock, and release
 * tears them down in order.
 */
package app.emergency;

import android.os.Handler;
import android.os.HandlerThread;

import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class FileLockHolder {
    public static HandlerThread handlerThread;
    public static final Object LOCK = new Object();
    public static Handler handler = null;
    /**
     * Typed as Object, but release casts these to File, FileLock and FileOutputStream.
     */
    public Object lockFile;
    public Object fileLock;
    public Object lockStream;

    public void release() throws IOException {
        File file = (File) this.lockFile;
        AppLogger.log("EmergencyManager", "Deleting lock file: " + file.getAbsolutePath());
        ((FileLock) this.fileLock).release();
        ((FileOutputStream) this.lockStream).close();
        // When deletion fails the lock and stream are already freed, and only the file remains.
        if (!file.delete()) {
            throw new IOException("Failed to delete lock file: " + file.getAbsolutePath());
        }
    }
}
