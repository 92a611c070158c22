/*
 * Sends submitted text to RecordVM as a food record for mealType. Voice text goes to
 * recordFoodVoiceText and typed text goes to recordFoodText. Both paths set loading to true before
 * the call. Both also pass a RecordStateClear and a RollingDigitStateHandler over the same states,
 * differing only in the int each handler is built with.
 */
package com.evtalio.ai.feature.record

import androidx.compose.runtime.MutableState
import com.evtalio.ai.component.rolling_digit.RollingDigitStateHandler
import com.evtalio.ai.home.RecordVM
import recordtext.RecordTextHandler as RecordCallback

class RecordInputCallback(
    val loading: MutableState<Boolean>,
    val viewModel: RecordVM,
    val mealType: Int,
    val resultState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val failedState: MutableState<Boolean>,
) : RecordCallback {
    override fun onSubmit(
        text: String,
        isVoice: Boolean
    ) {
        // isVoice picks both the view-model call and the handler ints: 2 and 5 for voice, 3 and 6
        // for typed text.
        if (isVoice) {
            val localLoading = loading
            localLoading.value = true
            viewModel.recordFoodVoiceText(
                text,
                mealType,
                RecordStateClear(resultState, loading, 2),
                RollingDigitStateHandler(messageState, failedState, 5)
            )
        } else {
            val localLoading1 = loading
            localLoading1.value = true
            viewModel.recordFoodText(
                text,
                mealType,
                RecordStateClear(resultState, loading, 3),
                RollingDigitStateHandler(messageState, failedState, 6)
            )
        }
    }
}
