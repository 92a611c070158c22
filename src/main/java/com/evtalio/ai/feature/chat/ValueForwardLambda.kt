/*
 * Mode 0 writes the incoming string into the target MutableState<String>; any other mode passes
 * the incoming Uri to the target function, always returning Unit.
 */
package com.evtalio.ai.feature.chat

import android.net.Uri
import androidx.compose.runtime.MutableState

class ValueForwardLambda(
    val target: Any?,
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> {
                val value = o1 as String
                val state = target as MutableState<String>
                state.value = value
            }
            else -> {
                val uri = o1 as Uri
                val sender = target as (Any?) -> Any?
                sender.invoke(uri)
            }
        }
        return Unit
    }
}
