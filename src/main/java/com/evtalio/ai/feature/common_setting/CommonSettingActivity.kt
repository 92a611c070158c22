/*
 * Hosts the common settings screen: the activity first runs the base class's onCreate setup, then
 * sets the CommonSettingPage composable as its whole content.
 */
package com.evtalio.ai.feature.common_setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.internal.StabilityInferred

import com.evtalio.ai.base.BaseActivity

@StabilityInferred(
    parameters = 0,
)
class CommonSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            CommonSettingPage()
        }
    }
}
