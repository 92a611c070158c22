/*
 * Closes the review activity only when a launched activity returns RESULT_OK; any other result
 * code, such as a cancel, leaves it open.
 */
package com.evtalio.ai.feature.food.feature.review

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class FinishOnResultCallback(
    private val activity: ReviewFoodRecordActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.finish()
        }
    }
}
