/*
 * Runs forever, once per wall-clock minute, refreshing the time string and resetting the
 * brief-info state to the default meal type; cancel the calling coroutine to stop it.
 */
package com.evtalio.ai.feature.home.component.brief_info

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import meal.MealTypes

suspend fun briefInfoStateRecordTimer(state: DefaultIntState, currentTimeState: MutableState<String>) {
    while (true) {
        currentTimeState.value = getCurrentTimeString()
        // 计算距离下一次到整分钟的时间差
        val now = System.currentTimeMillis()
        val nextMinuteMillis = 60_000L
        val currentMinuteMillis = now % nextMinuteMillis
        // E.g. 45,500 ms past the minute gives a delay of 14,500 ms, so wakeups line up with
        // minute boundaries.
        val delayUntilNextMinute = nextMinuteMillis - currentMinuteMillis

        state.valueState.update(MealTypes.defaultMealType())

        // 延迟直到下一个整分钟
        delay(delayUntilNextMinute)
    }
}
