package app.loglevel

import java.util.logging.Level

/** The java.util.logging levels the slf4j-style level names map to. */
object LogLevels {
    @JvmField val TRACE: Level = Level.FINEST
    @JvmField val DEBUG: Level = Level.FINE
    @JvmField val INFO: Level = Level.INFO
    @JvmField val WARN: Level = Level.WARNING
    @JvmField val ERROR: Level = Level.SEVERE
}
