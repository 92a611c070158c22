/*
 * Casts the given MutexLock to Mutex and calls unlock(null); any non-Mutex argument throws
 * ClassCastException.
 */
package semaphore;

import com.google.common.base.k;

public abstract class SemaphoreSupport {
    public static final k noOwner = new k("NO_OWNER", 1);

    public static void release(MutexLock waiter) {
        ((kotlinx.coroutines.sync.Mutex) waiter).unlock(null);
    }
}
