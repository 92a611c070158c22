/*
 * Handles the two outcomes of a bind request, chosen by mode: mode 0 treats the value as a
 * Throwable, logs it and writes its API message into the host's payload state; any other mode
 * finishes the host activity with RESULT_OK.
 */
package com.evtalio.ai.feature.user.feature.bind_verify

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.functional.Action
import app.task.dispatch.TaskHandler
import app.webconfig.WebConfigHolder
import com.zaldalor.businessbase.data.bean.apiMsg

class BindResultConsumer(
    private val mode: Int,
    private val hostRef: TaskHandler,
) : Action<Any?> {
    override fun accept(value: Any?) {
        if (mode == 0) {
            val t = value as Throwable
            WebConfigHolder.config.errorObject(t)
            val error = t.apiMsg()
            // The cast assumes payload holds a MutableState<String>; writing it updates whatever
            // Compose code reads that error text.
            val errorMsgState = hostRef.payload as MutableState<String>
            errorMsgState.value = error
            return
        }
        val activity = hostRef.target as PhoneVerifyBySmsActivity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
        return
    }

}
