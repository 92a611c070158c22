/*
 * Shows the report screen in Compose and reloads the report state from ReportVM on first
 * composition, when the fragment is shown again after being hidden, on each resume, and when an
 * activity launched through resultLauncher returns. The view model is only assigned inside the
 * Compose content, so every lifecycle reload before first composition is skipped by the safe
 * calls.
 */
package com.evtalio.ai.feature.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.core.ActionInvoker
import com.evtalio.ai.base.ComposeFragment
import com.evtalio.ai.feature.food.ReportState

class ReportFragment : ComposeFragment() {
    /**
     * Null until the Compose content first runs, which is why the callbacks below use safe calls.
     */
    private var viewModel: ReportVM? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; any returned result, whatever its code, triggers a
     * reload.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel?.loadReportState()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setComposeContent {
            viewModel = hiltViewModel<ReportVM>()
            // The Unit key runs the load once each time this content enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                viewModel!!.loadReportState()
            }
            // The state is null until the LiveData first emits, so ReportPage receives null at
            // first.
            val state: ReportState? = viewModel!!.reportState.observeAsState().value
            ReportPage(state) {
                // Status 0 opens the habit screen, any other the review screen, through resultLauncher.
                ActionInvoker(27, state, this@ReportFragment).invoke()
            }
        }
        return view
    }

    /**
     * A fragment shown again through a hide/show transaction does not get onResume, so the reload
     * is repeated here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel?.loadReportState()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.loadReportState()
    }
}
