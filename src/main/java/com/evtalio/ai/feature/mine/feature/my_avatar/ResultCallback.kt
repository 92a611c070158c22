/*
 * Wraps onResultOk. With index 0, it runs it only for an ActivityResult with RESULT_OK and always
 * returns Unit. Any other index runs it every time and returns its value.
 */
package com.evtalio.ai.feature.mine.feature.my_avatar

import android.app.Activity
import androidx.activity.result.ActivityResult

class ResultCallback(private val index: Int, private val onResultOk: () -> Any?) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        when (index) {
            0 -> {
                // A value that is not an ActivityResult throws ClassCastException.
                val activityResult = value as ActivityResult
                if (activityResult.resultCode != Activity.RESULT_OK) return Unit
                onResultOk.invoke()
                return Unit
            }

            else -> return onResultOk.invoke()
        }
    }

}
