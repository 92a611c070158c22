package logging

import android.util.Log

/** The app's log: messages and caught errors go to Logcat, under the tag "AppLogger" unless given. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmField
    val DEFAULT: AppLogger = this

    @JvmField
    val logger: AppLogger = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Debug message, as [log]. */
    @JvmStatic
    fun g(message: String) = log(message)

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable) = e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = e(throwable)
}
