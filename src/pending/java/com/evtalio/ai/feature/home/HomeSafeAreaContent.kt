/*
 * Builds the home screen's safe-area content and the dialogs that sit over it. The scrolling
 * column shows either the simple analysis result or the daily summary, and a RecordList is laid
 * over the bottom of a Box whose measured height it receives. Handler objects created here share a
 * small set of remembered flags and one failure-type object, and the dialogs at the end of the
 * body read those flags. The two activity launchers are registered before the policy dialog so
 * that its agree and disagree actions can capture them.
 */
package com.evtalio.ai.feature.home

import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import app.compose.IngredientsAnalyzingDialog
import app.feature.confirm.BannerComponent
import com.zaldalor.businessbase.base.ResultMapper
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.component.rolling_digit.BriefWithRefreshStateHandler
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoAnalyzing
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoFailureType
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoFillRecord
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecord
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoStateShowTodayReport
import com.evtalio.ai.feature.home.component.daily_record_list.RecordList
import com.evtalio.ai.feature.home.component.daily_record_list.RecordListDimens
import com.evtalio.ai.feature.home.component.simple_analysis_result.FoodSimpleAnalysisResultView
import com.evtalio.ai.feature.photo.TakePhotoDialog
import com.th.android.widget.SpacerComposables
import dialog.AppConfirmDialog
import app.dialog2.ValueFactory
import app.feature.summary.HomeTop
import dates.parseYmd
import dates.todayYmd
import app.feature.nutrient.NutrientBall
import app.feature.nutrientlist.NutrientStateList
import actions.RecordTakePhotoDialog as recordTakePhotoDialog

/**
 * Every input arrives through the constructor. The instance is itself a composable function of
 * ColumnScope, so it can be passed wherever a column content lambda is expected, and each call
 * rebuilds the UI from these values.
 */
class HomeSafeAreaContent(
    private val onNavigate: (Boolean) -> Unit,
    private val albumPicker: (String, Int, (Boolean) -> Unit) -> Unit,
    private val cameraPicker: (String, Int, (Boolean) -> Unit) -> Unit,
    private val showPolicyDialog: Boolean,
    private val dialogAction: (Uri, Boolean, Int, (Boolean) -> Unit) -> Unit,
    private val ingredientsState: IngredientsState,
    private val ingredientsActions: IngredientsStateActions,
    private val onPhotoDismiss: (Uri, (String) -> Unit, (Boolean) -> Unit) -> Unit,
    private val isCollapsed: Boolean,
    private val recordDate: String?,
    private val dailyRecordList: IFoodApi.DailyRecordList?,
    private val onRecordRefresh: (IFoodApi.DailyRecordList.FoodDetail) -> Unit,
    private val onRecordListAction: () -> Unit,
    private val hasAnalysis: Boolean,
    private val simpleAnalysis: IFoodApi.SimpleAnalysis?,
    private val onAnalysisRetry: () -> Unit,
    private val onAnalysisSave: () -> Unit,
    private val userInfo: UserInfo?,
    private val nutrientTheme: ThemeNutrient?,
    private val isRefreshDisabled: Boolean,
    private val nutrientState: NutrientState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // These four flags survive recomposition and are shared with handler objects.
        // showTooltipRecordRefreshDialog goes to the refresh handler, the photo handler and both
        // dialog contents. The other three decide whether the success, failure and banner dialogs
        // at the end of the body are shown.
        val showTooltipRecordRefreshDialog = remember { mutableStateOf(false) }
        val showFailureDialog = remember { mutableStateOf(false) }
        val showBottomSuccessBar = remember { mutableStateOf(false) }
        val showTooltipHomeDialog = remember { mutableStateOf(false) }
        // One instance is kept for the life of this composition, so BriefInfoRecord, both launcher
        // result handlers and the policy-dialog photo handler all receive the same object.
        val failureType = remember { BriefInfoFailureType() }
        // Created once with the refresh-tooltip and success-bar flags. It is then handed to both
        // launcher result handlers and to HomePhotoHandler, so any of them can drive the same two
        // flags.
        val briefWithRefreshStateHandler = remember {
            BriefWithRefreshStateHandler(showTooltipRecordRefreshDialog, showBottomSuccessBar, 1)
        }
        // Holds the outer Box height in pixels for RecordList. It is 0f on the first frame until
        // onGloballyPositioned runs; a 1200 px tall Box then stores 1200f, and the write triggers
        // a recomposition.
        val recordListHeight = remember { mutableFloatStateOf(0f) }
        val context = LocalContext.current
        // A Box, rather than a plain column, lets RecordList be aligned to the bottom start and
        // drawn over the column content.
        Box(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                recordListHeight.floatValue = coordinates.size.height.toFloat()
            },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this scrolling column only the height left after the 10.dp
                // spacer and the minimum-height box below it.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val evaluationDesc = ingredientsActions
                    val userInfo = userInfo
                    // Both conditions must hold. If hasAnalysis is true but simpleAnalysis is
                    // null, the summary branch is shown instead.
                    if (hasAnalysis && simpleAnalysis != null) {
                        SpacerComposables.VerticalSpacer(25.dp)
                        val onAnalyzeRetry = onAnalysisRetry
                        val onAnalyzeSave = onAnalysisSave
                        // Keyed on the callback: a new lambda from the caller creates a new
                        // wrapper, while the same lambda reuses the old one.
                        val pAnalysisRetry = remember(onAnalyzeRetry) { RunThenUnitAction(0, onAnalyzeRetry) }
                        val pAnalysisSave = remember(onAnalyzeSave) { RunThenUnitAction(1, onAnalyzeSave) }
                        // These section arguments have no key, so each is created once and kept
                        // for as long as this branch stays in the composition.
                        val nutritionalRisk = remember { ValueFactory(0) }
                        val gmStandardIntake = remember { ResultMapper(20) }
                        val hiddenRiskIngredient = remember { ResultMapper(20) }
                        val analyzeWeb = remember { ResultMapper(22) }
                        FoodSimpleAnalysisResultView(
                            simpleAnalysis = simpleAnalysis,
                            isEditing = false,
                            onAnalyze = pAnalysisRetry,
                            onAnalyzeSave = pAnalysisSave,
                            nutritionalRiskSection = nutritionalRisk,
                            gmoSection = gmStandardIntake,
                            hiddenRiskSection = hiddenRiskIngredient,
                            web = analyzeWeb
                        )
                    } else {
                        val userName = userInfo?.userName.orEmpty()
                        // A null userInfo gives false here, and an empty userName above.
                        val isMetabolic = userInfo?.let { it.evaluationFlag } ?: false
                        HomeTop(
                            date = recordDate,
                            isRecording = isCollapsed,
                            userName = userName,
                            onEvaluationDesc = remember(evaluationDesc) { IngredientsActionInvoker(evaluationDesc, 2) },
                            isMetabolic = isMetabolic
                        )
                        SpacerComposables.VerticalSpacer(18.dp)
                        val onNutrientInfoClick = remember(context) { ContextCallback(context, 1) }
                        NutrientBall(nutrientTheme = nutrientTheme, onNutrientInfoClick = onNutrientInfoClick)
                        SpacerComposables.VerticalSpacer(15.dp)
                        val listModifier = Modifier.padding(horizontal = 25.dp)
                        // A null theme falls back to Nutrient.EMPTY_LIST, so NutrientStateList
                        // always gets a non-null list.
                        val items = nutrientTheme?.let { it.balanceNutrientList } ?: Nutrient.EMPTY_LIST
                        NutrientStateList(modifier = listModifier, items = items)
                        SpacerComposables.VerticalSpacer(25.dp)
                        // A null record list or a null URL both become an empty string, which
                        // fails the isNotBlank check below.
                        val h5Url = dailyRecordList?.let { it.dailyReportH5Url }.orEmpty()
                        // If either the disabled flag or repeatRefreshing is true,
                        // BriefInfoAnalyzing replaces the report link and both record prompts.
                        val isDateEmpty = isRefreshDisabled || nutrientState.repeatRefreshing
                        if (!isDateEmpty) {
                            // A non-blank report URL wins whatever recordDate is. The date is
                            // checked only when there is no report.
                            if (h5Url.isNotBlank()) {
                                BriefInfoStateShowTodayReport(
                                    h5Url = h5Url,
                                    onNavigate = remember(onNavigate) { BooleanStateAction(onNavigate, 6) }
                                )
                            } else {
                                // A null recordDate takes the same branch as today's date. Any other
                                // date shows the fill-record prompt.
                                if (recordDate == null || todayYmd().equals((recordDate).parseYmd())) {
                                    // HomeAction receives showTooltipHomeDialog, the flag that
                                    // gates BannerComponent at the end of the body, and the shared
                                    // failureType.
                                    BriefInfoRecord(failureType = failureType, onUserAction = remember(userInfo, onNavigate) { HomeAction(userInfo, onNavigate, 1, showTooltipHomeDialog) })
                                } else {
                                    BriefInfoFillRecord(onNavigate = remember(onNavigate) { BooleanStateAction(onNavigate, 7) })
                                }
                            }
                        } else {
                            BriefInfoAnalyzing()
                        }
                    }
                }
                SpacerComposables.VerticalSpacer(10.dp)
                // Reserves at least RecordListDimens.recordItemHeight below the scrolling column,
                // in the area where the overlaid RecordList is aligned.
                Box(modifier = Modifier.heightIn(min = RecordListDimens.recordItemHeight))
            }
            // When not collapsed, the list gets a null date, null data and fixed callbacks
            // remembered once. Only the collapsed state passes the real recordDate,
            // dailyRecordList and the caller's callbacks.
            if (!isCollapsed) {
                RecordList(
                    modifier = Modifier.align(Alignment.BottomStart),
                    recordListHeight = recordListHeight.floatValue,
                    date = null,
                    dailyRecordList = null,
                    navigateNutrientDetail = remember { ResultMapper(23) },
                    onAction = remember { ValueFactory(0) }
                )
            } else {
                RecordList(
                    modifier = Modifier.align(Alignment.BottomStart),
                    recordListHeight = recordListHeight.floatValue,
                    date = recordDate,
                    dailyRecordList = dailyRecordList,
                    navigateNutrientDetail = remember(onRecordRefresh) { CallbackForwarder(onRecordRefresh, 1) },
                    onAction = onRecordListAction
                )
            }
        }
        // Both launchers are registered on every composition, outside any condition, so their
        // remembered slots stay in the same order. briefWithRefreshStateHandler is not a key
        // because it is itself remembered once. The photo dialog's voice and text entries launch
        // them.
        val voiceRecordLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = remember(onNavigate, albumPicker, failureType) {
                ActivityResultHandler(onNavigate, albumPicker, failureType, briefWithRefreshStateHandler, 0)
            }
        )
        // Same contract as the voice launcher, but its result handler is given cameraPicker and
        // index 1 instead of albumPicker and 0.
        val textRecordLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = remember(onNavigate, cameraPicker, failureType) {
                ActivityResultHandler(onNavigate, cameraPicker, failureType, briefWithRefreshStateHandler, 1)
            }
        )
        // The launchers exist before this check, so the agree and disagree actions can be built
        // with them whenever the dialog appears.
        if (showPolicyDialog) {
            val onBack = remember(onNavigate) { BooleanStateAction(onNavigate, 2) }
            // This handler gets dialogAction plus the shared failureType and refresh handler, so a
            // photo taken here reaches the same state as the launcher results.
            val onTakePhoto = remember(onNavigate, dialogAction, failureType) {
                HomePhotoHandler(onNavigate, dialogAction, failureType, briefWithRefreshStateHandler)
            }
            val onAgree = remember(onNavigate) { LaunchVoiceRecordAction(onNavigate, voiceRecordLauncher, context) }
            val onDisagree = remember(onNavigate) { LaunchTextRecordAction(onNavigate, textRecordLauncher, context) }
            recordTakePhotoDialog(onBack = onBack, onTakePhoto = onTakePhoto, onAgree = onAgree, onDisagree = onDisagree)
        }
        // Gated by the caller's ingredientsState, not a local flag. The photo handler receives
        // showTooltipRecordRefreshDialog and showFailureDialog, which the dialogs below read.
        if (ingredientsState.showTakePhotoDialog) {
            val onDismiss = remember(ingredientsActions) { IngredientsActionInvoker(ingredientsActions, 0) }
            val onPhotoTaken = remember(ingredientsActions, onPhotoDismiss) {
                HomePhotoHandler(ingredientsActions, onPhotoDismiss, showTooltipRecordRefreshDialog, showFailureDialog, 1)
            }
            TakePhotoDialog(onDismiss = onDismiss, onPhotoTaken = onPhotoTaken)
        }
        // Shown for as long as the caller reports analyzing, with the caller's progress text.
        if (ingredientsState.analyzing) {
            IngredientsAnalyzingDialog(progressMessage = ingredientsState.analysisProgress)
        }
        if (showBottomSuccessBar.value) {
            // The content is built again on every recomposition, unlike onDismiss, which is
            // remembered once with no key.
            val content = DialogContentLambda(showTooltipRecordRefreshDialog, 0)
            // Each dismiss action is given its own flag, so closing this dialog does not change
            // the failure or banner flags.
            val onDismiss = remember { MutableStateSetterAction(showBottomSuccessBar, 1) }
            val onConfirm = remember(onNavigate) { BooleanStateAction(onNavigate, 5) }
            AppConfirmDialog(
                content = content,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                confirmText = "重试"
            )
        }
        // Shares its content source with the success dialog, but confirm goes to
        // ingredientsActions instead of onNavigate.
        if (showFailureDialog.value) {
            val content = DialogContentLambda(showTooltipRecordRefreshDialog, 1)
            val onDismiss = remember { MutableStateSetterAction(showFailureDialog, 2) }
            val onConfirm = remember(ingredientsActions) { IngredientsActionInvoker(ingredientsActions, 1) }
            AppConfirmDialog(
                content = content,
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                confirmText = "重试"
            )
        }
        // Shown while showTooltipHomeDialog is true; the remembered setter is given that same flag
        // for onDismiss.
        if (showTooltipHomeDialog.value) {
            BannerComponent(onDismiss = remember { MutableStateSetterAction(showTooltipHomeDialog, 3) })
        }
    }
}
