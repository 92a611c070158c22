/*
 * Installed as the default uncaught-exception handler: passes the stack trace to
 * WebConfigHolder.config.d twice, the second time with the thread, then kills its own process.
 */
package com.evtalio.ai

import android.util.Log
import app.webconfig.WebConfigHolder

class CrashHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        val stackTraceString = Log.getStackTraceString(e)
        WebConfigHolder.config.d(stackTraceString)
        WebConfigHolder.config.d("t: $t, e: ${Log.getStackTraceString(e)}")
        android.os.Process.killProcess(android.os.Process.myPid())
    }

}
