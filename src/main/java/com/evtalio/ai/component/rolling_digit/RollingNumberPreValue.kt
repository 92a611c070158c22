/*
 * Stores value as the previous value and sets addState true when it is not below the old one.
 */
package com.evtalio.ai.component.rolling_digit

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal fun updatePreValue(
    value: Int,
    preValue: MutableIntState,
    addState: MutableState<Boolean>
) {
    val add = value >= preValue.intValue
    addState.value = add
    preValue.intValue = value
}
