/*
 * Hosts the about screen: it renders AboutActivityScreen with a Hilt-provided AboutVM and forwards
 * each onResume to that view model, so the version check runs again whenever the screen returns.
 */
package com.evtalio.ai.feature.about

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    val viewModel: AboutVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AboutActivityScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
