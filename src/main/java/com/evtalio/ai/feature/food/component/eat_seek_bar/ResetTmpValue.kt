/*
 * Drops any value left from a drag by copying the externally passed value into tmpValue.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.runtime.MutableIntState

// 将 tmpValue 同步为外部传入的 value
internal fun resetTmpValue(value: Int, tmpValue: MutableIntState) {
    tmpValue.intValue = value
}
