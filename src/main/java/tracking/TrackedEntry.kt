package tracking

/** An entry a StallMonitor watches: when it was last seen (System.nanoTime) and whether it stalled. */
class TrackedEntry {
    @Volatile
    @JvmField
    var lastSeen: Long = System.nanoTime()

    @Volatile
    @JvmField
    var stalled: Boolean = false
}
