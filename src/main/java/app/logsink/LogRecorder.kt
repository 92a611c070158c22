package app.logsink

/** Keeps the most recent log lines (level and content), oldest first, at most [MAX_RECORDS]. */
object LogRecorder {
    const val MAX_RECORDS = 200

    @JvmField val records = ArrayDeque<String>()

    @JvmStatic
    fun record(content: Any, level: String) {
        synchronized(records) {
            records.addLast("$level: $content")
            if (records.size > MAX_RECORDS) records.removeFirst()
        }
    }
}
