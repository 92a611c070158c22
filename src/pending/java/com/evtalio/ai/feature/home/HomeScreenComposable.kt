/*
 * Reads each LiveData of a HomeVMOld as Compose state, turns the values into state holders and
 * remembered handler objects, and passes them in a fixed order to HomeContent. The isDialogShow
 * MutableState is shared: it feeds IngredientsState and is also handed to two of the action
 * handlers. A calendar dialog is added after the main content while one flag is true.
 */
package com.evtalio.ai.feature.home

import dates.parseYmd
import dates.todayYmd

import android.content.Context
import androidx.compose.animation.core.ActionInvoker
import androidx.compose.animation.core.h
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import v7.RecordCalendarDialog
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.home.old.HomeVMOld

/**
 * Each observeAsState call keeps its observer only while it stays in the composition, so the two
 * observers inside the dialog branch run only while that branch is shown.
 */
@Composable
fun HomeScreenComposable(
    skipLogin: Boolean,
    userInfo: UserInfo?,
    vm: HomeVMOld,
    homeFragment: HomeFragmentOld,
    date: String?,
    context: Context,
    isDialogShow: MutableState<Boolean>
) {

    val nutrients = vm.themeNutrientData.observeAsState().value
    // A null value counts as false here, as in the other == true checks below.
    val briefInfoState = vm.homeTitleData.observeAsState().value == true

    // The subtitle stays 0 until the LiveData emits.
    val subtitle = vm.homeSubtitleData.observeAsState().value ?: 0

    // Built anew on every recomposition, and reading isDialogShow.value here makes any change to
    // it recompose this function.
    val ingredientState = IngredientsState(briefInfoState, subtitle, isDialogShow.value)

    // The first handler is rebuilt when homeFragment changes, while the second has no key and is
    // built once for this composition.
    val ingredientAction = IngredientsStateActions(
        remember(homeFragment) { ActionInvoker(21, homeFragment, isDialogShow) },
        remember { HomeUiActions(isDialogShow, 0) }
    )

    val nutrientEnabled = vm.pollingFlag.observeAsState().value == true

    val nutrientState = NutrientState(
        nutrientEnabled
    )

    val posts = vm.dailyRecordData.observeAsState().value
    val postsLoading = vm.loadingData.observeAsState().value == true

    // remember keys on vm, so these handlers are rebuilt only when vm changes, not on every
    // recomposition.
    val onLoad = remember(vm) { HomeVMOldAction(vm, 3) }

    val onRetry = remember(vm) { HomeVMOldAction(vm, 0) }

    val hasMore = vm.homeDataLive.observeAsState().value == true

    // Passed on as is, so a null value reaches HomeContent as null.
    val error = vm.dailyRecordLive.observeAsState().value

    val isLoading = vm.pollingData.observeAsState().value == true

    // The arguments are positional, so their order must match HomeContent's parameter list; the
    // handler keyed on context and vm is rebuilt when either of them changes.
    HomeContent(
        skipLogin,
        userInfo,
        nutrients,
        ingredientState,
        ingredientAction,
        nutrientState,
        posts, postsLoading, onLoad, onRetry,
        hasMore, date,
        error,
        isLoading,
        remember(vm) { HomeVMOldCallback(vm, 0) },
        remember(context, vm) { h(25, context, vm) },
        remember(vm) { PhotoShootingTracker(vm) },
        remember(vm) { HomeInputHandler(vm, 0) },
        remember(vm) { HomeInputHandler(vm, 1) },
        remember(vm) { HomeComposeLambda(vm, 1) },
        remember(vm) { HomeInputHandler(vm, 2) },
        remember(vm) { HomeVMOldAction(vm, 1) }
    )

    // The calendar dialog is composed only while refreshData is true; callback mode 1 handles a
    // picked day, mode 2 a month change.
    if (vm.refreshData.observeAsState().value == true){
        // orEmpty turns a null date into a string, so parseYmd is never called on null.
        RecordCalendarDialog(
            (date.orEmpty()).parseYmd(),
            remember(vm) { HomeVMOldCallback(vm, 1) },
            vm.errorData.observeAsState().value,
            remember(vm) { HomeVMOldAction(vm, 2) },
            remember(vm) { HomeVMOldCallback(vm, 2) }
        )
    }
}
