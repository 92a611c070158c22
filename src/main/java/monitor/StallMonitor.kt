package monitor

import tracking.TrackedEntry

/** Watches [current]; an entry not seen for 1.5 [interval]s (nanoseconds) is marked stalled. */
class StallMonitor(@JvmField val interval: Long = 2_000_000_000L) {
    @JvmField
    val lock = Any()

    @Volatile
    @JvmField
    var current: TrackedEntry? = null

    companion object {
        @JvmStatic
        fun check(monitor: StallMonitor, entry: TrackedEntry, threshold: Long) {
            synchronized(monitor.lock) {
                if (entry.lastSeen < threshold) entry.stalled = true
            }
        }
    }
}
