/*
 * Passes the permit count unchanged to b_2 and adds JsCallRunnable.
 */
package semaphore;

import kotlinx.coroutines.sync.b_2;

public final class BoundedSemaphore extends b_2 implements JsCallRunnable {
    public BoundedSemaphore(int i) {
        super(i);
    }
}
