/*
 * Applies one incoming value in a way chosen by kind, with each kind expecting a different type
 * for p. Kinds 0 to 3 write into sizeState and set flagState. Kind 4 opens a web activity and
 * clears both states later. The remaining kinds set sizeState to true and store p in flagState.
 */
package com.evtalio.ai.component.rolling_digit

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.util3.AppUtils
import com.evtalio.ai.feature.record.RecordStateClear
import com.evtalio.ai.web.WebLauncher

class RollingDigitStateHandler(
    private val sizeState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A wrong type for p throws ClassCastException here, as do the casts in the other
                // branches.
                val layoutCoordinates = p as LayoutCoordinates
                this.flagState.value = true
                this.sizeState.value = layoutCoordinates.size
            }

            1 -> {
                p as Boolean
                this.sizeState.value = p
                this.flagState.value = true
            }

            2 -> {
                p as Boolean
                this.sizeState.value = p
                this.flagState.value = true
            }

            3 -> {
                p as Int
                this.sizeState.value = p
                this.flagState.value = true
            }

            4 -> {
                val s = p as String
                WebLauncher.startWebActivity(s, false, false, false, null, 126)
                val clearAction = RecordStateClear(sizeState, flagState, 1)
                // The clear action is posted to the main thread and runs 500 ms after the web
                // launch.
                AppUtils.postToMainThread({ clearAction.invoke() }, 500)
            }

            5 -> {
                p as Boolean
                // The roles are swapped from kinds 1 to 3.
                sizeState.value = true
                flagState.value = p
            }

            else -> {
                p as Boolean
                sizeState.value = true
                flagState.value = p
            }
        }
    }
}
