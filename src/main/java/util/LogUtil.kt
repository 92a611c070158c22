package util

import android.util.Log

/**
 * Error logging under one tag.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun e(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: throwable.toString(), throwable)
    }
}
