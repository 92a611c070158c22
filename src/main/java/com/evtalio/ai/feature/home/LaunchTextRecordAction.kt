/*
 * Switches from the record-food dialog to RecordActivity for text input: hides the dialog,
 * launches the activity through textRecordLauncher so TextRecordResultHandler receives its result,
 * and applies a slide-up enter animation.
 */
package com.evtalio.ai.feature.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ActivityUtils
import com.zaldalor.businessbase.R
import com.evtalio.ai.feature.record.RecordActivity

internal class LaunchTextRecordAction(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val textRecordLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(false)
        textRecordLauncher.launch(
            Intent(context, RecordActivity::class.java).apply {
                // This action sends recordType 0 where LaunchVoiceRecordAction sends 2; otherwise
                // the two differ only in launcher.
                putExtra("recordType", 0)
            },
        )
        // The transition is set on the activity ActivityUtils reports as top after launch, not on
        // context.
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
    }
}
