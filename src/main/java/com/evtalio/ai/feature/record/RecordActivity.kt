package com.evtalio.ai.feature.record

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.datamanager.DataManager
import com.evtalio.ai.base.BaseActivity
import com.evtalio.ai.home.RecordVM
import com.th.android.comm.util.StatusBarStyle
import recordtext.RecordTextHandler as RecordCallback
import ui.statusbar.FullscreenStatus
import app.webconfig.WebConfigHolder

@FullscreenStatus(statusBarStyle = StatusBarStyle.DARK)
class RecordActivity : BaseActivity(), RecordCallback {
    companion object {
        const val initialMode = 0
    }

    /** The day to record for ("date", RecordNavigation.createIntent); null means today. */
    private val date by lazy(RecordIntentExtra(this, 0) as () -> String?)

    /** The meal the record is filed under ("mealType"); the meal of the current hour when absent. */
    private val mealType by lazy(RecordIntentExtra(this, 1) as () -> Int)

    /**
     * Submitted input is ignored on this screen.
     */
    override fun onSubmit(text: String, isVoice: Boolean) {}

    /**
     * The transition is set after super.finish(), so closing plays slide_down as the exit
     * animation with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataManager.addItem(DataManagementItemParam("AppDidBecomeActive"))
        WebConfigHolder.config.log("RecordActivity onCreate called")
        setContent {
            RecordPage(date, null, false, mealType) { finish() }
            // "recordType" is the page (0 text, 1 photo, 2 voice), set after RecordPage's own start on the photo page.
            val vm: RecordVM = hiltViewModel()
            LaunchedEffect(Unit) {
                if (intent.hasExtra("recordType")) vm.switchPage(intent.getIntExtra("recordType", initialMode))
            }
        }
    }
}
