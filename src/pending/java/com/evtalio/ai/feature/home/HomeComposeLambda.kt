/*
 * Renders one of two home screens, chosen by kind, and casts owner to the fragment that kind
 * expects; it also offers a failure handler that casts owner to the old view model instead. Kind 0
 * builds the old home screen inside the main container from HomeVMOld, user info, the date and
 * home-visibility LiveData, and the lifecycle state. Any other kind shows HomeContent with a
 * fragment callback and a state action, and overlays RecordEntry while showState is true.
 */
package com.evtalio.ai.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.base.ToastHelper
import com.evtalio.ai.component.rolling_digit.StateUpdateAction
import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.record.RecordEntry
import app.ui.dispatch.MainContainer as showMainContainer
import meal.MealTypes

class HomeComposeLambda(
    private val owner: Any?, private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> onCreateViewContent()
            else -> onCreateViewWrapper()
        }
    }

    @Composable
    fun onCreateViewContent() {
        val context = LocalContext.current

        val viewModel = hiltViewModel<HomeVMOld>()
        val userInfo by AppVmHolder.getAppVm().userInfoLiveData().observeAsState()
        val evaluationGuide2 by viewModel.dateData.observeAsState()
        val isHome =
            viewModel.homeVisible.observeAsState().value ?: false

        val lifecycle = LocalLifecycleOwner.current.lifecycle

        val currentState = lifecycle.currentStateFlow.collectAsState()

        // Remembered so the permission-request flag survives recomposition; it is passed down to
        // the screen.
        val requestReadAudioPermission =
            remember { mutableStateOf(false) }

        LaunchedEffect(isHome) {
        }

        LaunchedEffect(currentState.value) {
        }

        showMainContainer {
            HomeScreenComposable(
                isHome,
                userInfo,
                viewModel,
                owner as HomeFragmentOld,
                evaluationGuide2,
                context,
                requestReadAudioPermission
            )
        }
    }

    @Composable
    fun onCreateViewWrapper() {
        val showState = remember { mutableStateOf(false) }
        val nextEffect = remember { mutableStateOf<Int?>(null) }
        val viewModel = hiltViewModel<HomeVM>()
        val fragment = owner as HomeFragmentWrapper
        // Keyed on the fragment, so a new callback is built only when the owner changes.
        val fragmentCallback = remember(fragment) {
            HomeFragmentCallback(fragment, 2)
        }

        // The action receives both nextEffect and showState, the two states that drive the
        // RecordEntry branch below.
        val onStateChange = remember { StateUpdateAction(nextEffect, showState, 3) }
        HomeContent(fragmentCallback, onStateChange)
        if (showState.value) {
            val dailyTime = viewModel.dailyRecordLiveData.value
            // Until a type has been chosen, the default meal type is used.
            val selectedType = nextEffect.value ?: MealTypes.defaultMealType()
            val energy = viewModel.homePageLiveData.value?.kcalCompare
            // False when no kcal comparison has loaded yet.
            val isCurrentDay = energy != null && energy.isFull()
            val onAction = remember(viewModel) {
                androidx.compose.animation.core.h(26, viewModel, showState)
            }
            RecordEntry(selectedType, onAction, dailyTime, isCurrentDay)
        }
    }

    fun onFailure(data: List<Any?>, failCallback: Function1<Boolean, Unit>) {
        val homeVMOld = owner as HomeVMOld
        val simpleId = (homeVMOld.simpleAnalysis.value?.id ?: "")
        // A missing or blank simple-analysis id shows a toast and stops; otherwise the confirm
        // dialog flag is raised.
        if (simpleId.isBlank()) {
            ToastHelper.show("没有餐食结果")
            return
        }

        homeVMOld.homeRepo.confirmVisible.update(true)
    }
}
