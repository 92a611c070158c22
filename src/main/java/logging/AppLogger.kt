package logging

import app.webconfig.WebConfigHolder

/**
 * The app's log under the names the pages use (AppLogger, AppLog, Logger, DebugLog, ErrorLogger):
 * every call goes to the app's log channel, [WebConfigHolder.config].
 */
object AppLogger {
    @JvmField
    val DEFAULT: AppLogger = this

    @JvmField
    val logger: AppLogger = this

    @JvmStatic
    fun log(message: String) = WebConfigHolder.config.log(message)

    /** [message] under [tag]'s name, on the app's channel. */
    @JvmStatic
    fun log(tag: String, message: String) = WebConfigHolder.config.log("$tag: $message")

    @JvmStatic
    fun g(message: String) = WebConfigHolder.config.g(message)

    @JvmStatic
    fun d(message: String) = WebConfigHolder.config.g(message)

    @JvmStatic
    fun debug(message: String) = WebConfigHolder.config.g(message)

    @JvmStatic
    fun info(message: String) = WebConfigHolder.config.info(message)

    @JvmStatic
    fun e(throwable: Throwable) = WebConfigHolder.config.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable) = WebConfigHolder.config.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = WebConfigHolder.config.e(throwable)
}
