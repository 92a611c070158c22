package rx

import java.util.concurrent.TimeUnit

/**
 * The clock that scheduled tasks are timed by.
 */
object TaskScheduler {
    /** The current wall-clock time in the given unit. */
    @JvmStatic
    fun computeNow(unit: TimeUnit): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
