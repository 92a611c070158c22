/*
 * Shows the food habit screen. It reads history records from the launch intent and passes them,
 * with the activity itself, to FoodUserHabitContent. FoodUserHabitClickHandler reads this
 * activity's finishWhenDown and webLauncher.
 */
package com.evtalio.ai.feature.food.addition

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evtalio.ai.feature.food.History
import com.th.android.comm.util.StatusBarStyle
import ui.statusbar.FullscreenStatus
import ui.statusbar.StatusBarStyled

@FullscreenStatus
@StatusBarStyled(style = StatusBarStyle.BRIGHT)
class FoodUserHabitActivity : Hilt_FoodUserHabitActivity() {

    /**
     * Computed on first access by mode 0 of the handler; it is false when the extra is missing.
     */
    val finishWhenDown by lazy {
        FoodUserHabitClickHandler(this, 0).invoke() as Boolean
    }
    /**
     * Registered while the activity is being constructed, because launchers must be registered
     * before the activity starts. The callback is empty, so the result is ignored.
     */
    val webLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "records" extra the screen gets an empty list.
        val records = if (intent.hasExtra("records")) {
            intent.getSerializableExtra("records") as List<History.Record>
        } else {
            emptyList()
        }
        setContent {
            FoodUserHabitContent(records, this).invoke(currentComposer, 0)
        }
    }

}
