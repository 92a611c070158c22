/*
 * Gates food recording on the user's evaluation flag: users without it get the exam confirm
 * dialog, others the record-food dialog.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.data.bean.UserInfo

internal class EvaluationFlagCheck(
    private val user: UserInfo?,
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val showExamConfirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // A null user or a null flag counts as not evaluated, so the exam dialog shows.
        if (user?.evaluationFlag != true) {
            showExamConfirmDialog.value = true
        } else {
            onShowRecordFoodDialog(true)
        }
    }
}
