/*
 * Builds the home screen as Compose content inside a Hilt-injected fragment, feeding an
 * activity-scoped HomeVM and the app-wide user info into HomeContent and a record calendar picker.
 * Each LiveData is observed as state, with nullable flags read as false, and the values are
 * bundled into state objects while user actions are routed back to HomeVM methods. Refreshes run
 * from LaunchedEffect blocks keyed on login status and lifecycle state. The ingredient dialog flag
 * is local Compose state that opens only after a permission check passes, while the calendar
 * picker is shown whenever the view model's dialog flag is true.
 */
package com.evtalio.ai.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.da.trackEvent
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.feature.exam.ExamActivity
import v7.RecordCalendarDialog as RecordCalendarPicker
import com.blankj.utilcode.util.ToastUtils
import com.evtalio.ai.feature.main.component.MainContainerContent as MainScaffold
import com.evtalio.ai.feature.vip.ErrorLogger
import com.evtalio.ai.feature.vip.VipApiDelegate
import com.evtalio.ai.web.openWebPage
import dagger.hilt.android.AndroidEntryPoint
import dates.parseYmd
import app.core2.UserCache
import javax.inject.Inject
import logging.AppLogger
import permission.PermissionSubscriber

@AndroidEntryPoint
open class NewHomeFragment: Hilt_NewHomeFragment() {

    /**
     * Hilt fills this before the fragment's view is created. It is read only inside the ingredient
     * click action, never during composition.
     */
    @Inject
    lateinit var vipRepo: VipApiDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.debug("onCreateView called!!!!!!!")
        // The view returned here is what the fragment shows. The composable passed to setContent
        // below supplies what it draws.
        val composeView = super.onCreateView(inflater, container, savedInstanceState)

        setContent {
            // Scoped to the activity rather than this fragment, so the same HomeVM instance and
            // its state outlive this view and are shared with anything else in the activity that
            // asks for it.
            val homeVm : HomeVM = hiltViewModel(requireActivity())
            // Null until the app-wide view model has posted user info, and HomeContent receives it
            // as is.
            val user = AppVmHolder.getAppVm().getUserInfoLiveData().observeAsState().value
            val context = LocalContext.current
            // Holds the selected report date as text, and also seeds the calendar picker's
            // selection below.
            val reportDate = homeVm.dailyRecordLiveData.observeAsState().value
            // Read directly rather than observed, so a change in login status is noticed only when
            // something else recomposes this content.
            val hasLogin = UserCache.isLoggedIn()
            val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
            // The ingredient check dialog is opened by the permission callback and closed through
            // the setter action.
            var showCheckIngredientsDialog by remember { mutableStateOf(false) }

            // Runs on the first composition and again only when a recomposition reads a different
            // login value. On a first pass that is already RESUMED, both effects call
            // refreshNutrient.
            LaunchedEffect(hasLogin) {
                homeVm.refreshNutrient()
            }

            // Restarts on every lifecycle change but refreshes only on RESUMED, so the record list
            // is reloaded each time the screen returns to the foreground, for example after the
            // exam or a web page closes; the nutrients too, as the record page's close callback
            // (androidx.compose.animation.core.h kind 26) does after a saved record.
            LaunchedEffect(lifecycleState) {
                if (lifecycleState == Lifecycle.State.RESUMED) {
                    homeVm.refreshRecordList()
                    homeVm.refreshNutrient()
                }
            }

            MainScaffold {
                val themeNutrient by homeVm.themeNutrient.observeAsState()
                // A null value counts as not analyzing, and a null progress counts as 0.
                val isIngredientsAnalyzing = homeVm.isIngredientsAnalyzing.observeAsState().value == true
                val ingredientsAnalyzingProgress = homeVm.ingredientsAnalyzingProgress.observeAsState().value ?: 0
                val ingredientsState =
                    IngredientsState(isIngredientsAnalyzing, ingredientsAnalyzingProgress, showCheckIngredientsDialog)
                // The first action asks vipRepo for the "ingredientsAnalysis" permission. Only the
                // subscriber's allow path opens the dialog, and errors go to the default error
                // logger.
                val ingredientsStateActions = IngredientsStateActions({
                    requireActivity().let { activity->
                        vipRepo.hasPermission("ingredientsAnalysis")
                            .subscribe(
                                PermissionSubscriber(onAllow = { showCheckIngredientsDialog = true },
                                    activity,
                                    "IngredientIdentification"),
                                ErrorLogger.DEFAULT_LOGGER
                            )
                    }
                }) {
                    // Whatever visibility HomeContent requests is written straight into the local
                    // dialog flag.
                    showCheckIngredientsDialog = it
                }
                // Null is treated as not refreshing.
                val nutrientState = NutrientState(homeVm.nutrientRepeatRefreshing.observeAsState().value == true)
                val foodSimpleAnalysisResult by homeVm.foodSimpleAnalysisResult.observeAsState()
                val showFoodAnalysisResult = homeVm.showFoodAnalysisResult.observeAsState().value == true
                val foodAnalyzing = homeVm.foodAnalyzing.observeAsState().value == true
                val recordList by homeVm.recordListLiveData.observeAsState()
                val showRecordFoodDialog = homeVm.showRecordFoodDialog.observeAsState().value == true
                // Mostly passes values and view-model method references through. For ingredient
                // analysis, the two failure paths map to failCallback(false) and
                // failCallback(true), and message strings are shown as short toasts.
                HomeContent(
                    hasLogin,
                    user,
                    themeNutrient,
                    ingredientsState,
                    ingredientsStateActions,
                    nutrientState,
                    foodSimpleAnalysisResult,
                    showFoodAnalysisResult,
                    onCloseFoodSimpleAnalysisResultClick = homeVm::closeFoodSimpleAnalysisResult,
                    onSaveFoodSimpleAnalysisResultClick = homeVm::saveSimpleAnalysis,
                    foodAnalyzing,
                    reportDate,
                    recordList,
                    showRecordFoodDialog,
                    { homeVm.showRecordFoodDialog(it, "HomePage") },
                    onClickFoodDetail = {
                        if (it.isNoExam) {//未完成问卷
                            // Opens the questionnaire as a first attempt, not a retake, tagged
                            // with the home page as its source. The run block returns the same
                            // configured Intent.
                            context.startActivity(Intent(context, ExamActivity::class.java).run {
                                putExtra("extra_is_reexam", false)
                                putExtra("extra_event_track_source", "HomePage")
                                this
                            })
                        } else if (it.isNoAnalysis) {//未分析
                            // Asks the view model to start the deep analysis. When it calls back,
                            // the page opens only if a non-empty URL is present, and always
                            // without a title bar.
                            homeVm.submitDeepAnalysis(it.recordId, {
                                if (!it.deepAnalysisH5Url.isNullOrEmpty()) {
                                    it.deepAnalysisH5Url.openWebPage(showTitleBar = false)
                                }
                            })
                        } else if (!it.deepAnalysisH5Url.isNullOrEmpty()) {
                            it.deepAnalysisH5Url.openWebPage(showTitleBar = false)
                        }
                    },
                    onRecordImage = { image: Uri, takeFromCamera: Boolean, recordType: Int, failCallback: (Boolean) -> Unit ->
                        if (takeFromCamera) {
                            // The shooting event is tracked only for camera captures, not for
                            // images picked from elsewhere.
                            trackEvent(DataManagementItemParam("PhotoRecord_ClickShooting", homeVm.getRecordEventSource()))
                        }
                        homeVm.recordFoodImage(image, recordType) {
                            // The failure flag from the view model is forwarded unchanged to the
                            // caller's callback, and the text and voice paths below do the same.
                            failCallback(it)
                        }
                    },
                    onRecordText = { text, recordType, failCallback->
                        homeVm.recordFoodText(text, recordType) {
                            failCallback(it)
                        }
                    },
                    onRecordVoiceText = {videoText, recordType, failCallback->
                        homeVm.recordFoodVoiceText(videoText, recordType) {
                            failCallback(it)
                        }
                    },
                    onEditRecordClick = { data, failCallback ->
                        homeVm.editRecord(data) {failCallback(it)}
                    },
                    analysisIngredients = {img: Uri, successCallback : (String)->Unit, failCallback: (Boolean)->Unit ->
                        homeVm.analysisIngredients(img, { successCallback(it) }, { failCallback(false) }, { failCallback(true) }, { ToastUtils.showShort(it) })
                    }
                    ) {
                    // The trailing lambda is the date-selection click. The picker below appears
                    // only once the view model sets its dialog flag.
                    homeVm.handleSelectDateClicked()
                }

                if (homeVm.showDialogLiveData.observeAsState().value == true) {
                    // A null report date is passed to the parser as an empty string.
                    val selectedDate = (reportDate ?: "").parseYmd()
                    val recordCalendar by homeVm.recordCalendarLiveData.observeAsState()
                    // Picking a date goes to selectDate, dismissing goes to hideSelectDate, and
                    // paging months goes to handleRecordCalendarMonthChanged. The calendar data
                    // comes back through recordCalendarLiveData.
                    RecordCalendarPicker(
                        selected = selectedDate,
                        onSelectedChanged = {
                            homeVm.selectDate(it)
                        },
                        calendar = recordCalendar,
                        onDismissRequest = homeVm::hideSelectDate,
                        onMonthChanged = homeVm::handleRecordCalendarMonthChanged
                    )
                }
            }
        }

        return composeView
    }
}
