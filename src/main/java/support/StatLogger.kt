package support

import logging.AppLogger

/** Logs one statistics event (group, action, detail) of a pay request. */
object StatLogger {
    @JvmStatic
    fun record(request: Any?, group: String, action: String, detail: String) {
        AppLogger.log("PayStat", "$group,$action,$detail $request")
    }
}
