/*
 * Switches from the record-food dialog to RecordActivity for voice input: hides the dialog,
 * launches the activity through voiceRecordLauncher so VoiceRecordResultHandler receives its
 * result, and applies a slide-up enter animation.
 */
package com.evtalio.ai.feature.home

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.blankj.utilcode.util.ActivityUtils
import com.zaldalor.businessbase.R
import com.evtalio.ai.feature.record.RecordActivity

internal class LaunchVoiceRecordAction(
    private val onShowRecordFoodDialog: (Boolean) -> Unit,
    private val voiceRecordLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onShowRecordFoodDialog(false)
        voiceRecordLauncher.launch(
            Intent(context, RecordActivity::class.java).apply {
                // This action sends recordType 2 where LaunchTextRecordAction sends 0; otherwise
                // the two differ only in launcher.
                putExtra("recordType", 2)
            },
        )
        // The transition is set on the activity ActivityUtils reports as top after launch, not on
        // context.
        ActivityUtils.getTopActivity().overridePendingTransition(R.anim.slide_up, 0)
    }
}
