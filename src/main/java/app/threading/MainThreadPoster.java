/*
 * Queues a Runnable on the main looper, never running it inline.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadPoster {

    public static void postToMainThread(Runnable command) {
        new Handler(Looper.getMainLooper()).postDelayed(command, 0L);
    }
}
