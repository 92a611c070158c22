/*
 * Shared semaphore constants: four k values built from the names BROKEN, CANCELLED, PERMIT and
 * TAKEN, plus two ints read once at class load through SystemProps.readInt.
 */
package semaphore;

import com.google.common.base.k;

import internals.SystemProps;

public abstract class SemaphoreConstants {
    public static final k brokenState = new k("BROKEN", 1);
    public static final k cancelledState = new k("CANCELLED", 1);
    public static final int maxSpinCycles = SystemProps.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final k permitState = new k("PERMIT", 1);
    public static final int segmentSize = SystemProps.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final k takenState = new k("TAKEN", 1);
}
