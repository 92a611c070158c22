/*
 * Logging helpers that fall back to the tag "ml" when the tag is empty and write only when
 * AppUtils.isAppDebug is true. Throwable.log is the exception: it always logs at error level.
 */
package com.zaldalor.sanjcore.ext

import android.util.Log
import com.blankj.utilcode.util.AppUtils
fun Throwable.log() {
    Log.e("ml", this.toString())
}

fun String.logD(tag: String = "") {
    log(LEVEL.D, tag.ifEmpty { "ml" }, this)
}

fun String.logE(tag: String = "") {
    log(LEVEL.E, tag.ifEmpty { "ml" }, this)
}

fun String.logI(tag: String = "") {
    log(LEVEL.I, tag.ifEmpty { "ml" }, this)
}

private fun log(level: LEVEL, tag: String, msg: String) {
    if (AppUtils.isAppDebug()) {
        if (level == LEVEL.D) {
            Log.d(tag, msg)
        } else if (level == LEVEL.I) {
            Log.i(tag, msg)
        } else if (level == LEVEL.E) {
            Log.e(tag, msg)
        }
    }
}
