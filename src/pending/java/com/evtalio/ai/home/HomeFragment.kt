/*
 * Hosts the home screen in Compose and keeps its view model's data fresh. The view model is
 * obtained through Hilt inside the composition and kept in a field, so activity results, login
 * changes and unhiding can all call refresh on it. The record and theme screens start through two
 * result launchers, and both refresh on return whatever the result.
 */
package com.evtalio.ai.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.AppContainer
import com.evtalio.ai.R
import com.evtalio.ai.feature.home.HomeScreen
import com.evtalio.ai.feature.home.HomeVM
import com.evtalio.ai.feature.record.RecordActivity
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import dagger.hilt.android.AndroidEntryPoint
import com.blankj.utilcode.util.ActivityUtils

@AndroidEntryPoint
class HomeFragment : ComposeFragment<HomeVM>() {
    /**
     * Stays null until the compose content first runs, and later uses go through safe calls, so a
     * refresh before then is skipped.
     */
    var homeViewModel: HomeVM? = null

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * activity-result API requires.
     */
    val recordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        homeViewModel?.refresh()
    }

    val themeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        homeViewModel?.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setComposeContent {
            homeViewModel = hiltViewModel<HomeVM>()

            // Refresh whenever the login state changes
            val loginSuc by AppContainer.appViewModel().hasLogin.observeAsState()
            // Keyed on the login value, so it runs on first composition and again each time
            // hasLogin emits a different value.
            LaunchedEffect(loginSuc) {
                homeViewModel?.refresh()
            }

            HomeScreen(
                homeViewModel!!.themeNutrient.observeAsState().value,
                onRecord = {
                    RecordActivity.requestRecordIntent(requireActivity()) {
                        recordLauncher.launch(it)
                        // The slide_up enter animation is applied to whatever activity is on top
                        // once the launch call returns.
                        ActivityUtils.getTopActivity()
                            .overridePendingTransition(R.anim.slide_up, 0)
                    }
                },
                onAddRecord = {
                    RecordActivity.requestAddRecordIntent { intent ->
                        recordLauncher.launch(intent)
                        ActivityUtils.getTopActivity()
                            .overridePendingTransition(R.anim.slide_up, 0)
                    }
                },
                onRecommend = { themeId->
                    themeLauncher.launch(Intent(requireActivity(), ChoiceThemeActivity::class.java).apply {
                        // Without an id, the theme screen starts with no theme_id extra.
                        if (themeId != null) {
                            putExtra("theme_id", themeId)
                        }
                    })
                },
                onReplacePlan = {

                }
            )
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the fragment refreshes; hiding it does nothing.
        if (!hidden) {
            homeViewModel?.refresh()
        }
    }
}
