/*
 * Builds the home screen body: a scrollable top area showing either a simple food-analysis result
 * or the header, nutrient views and a brief-info card, with the daily record list overlaid at the
 * bottom. Remembered local states, isTimeout and three dialog flags, are shared with small
 * callback objects that set or clear them, and the dialogs at the end render from that state.
 * Record flows start in the record-food dialog and return through activity-result handlers or
 * callbacks, which call the caller's onRecord lambdas with briefInfoRecordState.recordInfo() and
 * recordFailedCallback. Ingredients photo analysis runs a parallel path driven by
 * ingredientsState.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import com.zaldalor.businessbase.data.bean.UserInfo
import app.dialog2.AppConfirmDialog
import com.evtalio.ai.feature.exam.compose.ExamConfirmDialog
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.Nutrient
import com.evtalio.ai.feature.food.ThemeNutrient
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoAnalyzing as BriefInfoLoading
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoFillRecord as BriefInfoPastDate
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoRecord
import com.evtalio.ai.feature.home.component.brief_info.BriefInfoStateShowTodayReport as BriefInfoReport
import com.evtalio.ai.feature.home.component.brief_info.rememberBriefInfoRecordState
import com.evtalio.ai.feature.home.component.daily_record_list.RecordList as DailyRecordList
import com.evtalio.ai.feature.home.component.daily_record_list.RecordListDimens
import app.feature.summary.HomeTop as HomeTopView
import app.feature.nutrient.NutrientBall
import app.feature.nutrientlist.NutrientStateList
import com.evtalio.ai.feature.home.component.simple_analysis_result.FoodSimpleAnalysisResultView
import app.compose.IngredientsAnalyzingDialog
import com.evtalio.ai.feature.photo.TakePhotoDialog as PhotoDialog
import actions.RecordTakePhotoDialog as TakePhotoDialog
import com.th.android.widget.VerticalSpacer
import dates.parseYmd
import dates.todayYmd

/**
 * The caller owns showRecordFoodDialog and changes it only through onShowRecordFoodDialog, which
 * every open and close action here calls.
 */
@Composable
internal fun ColumnScope.NewHomeViewContent(
    showRecordFoodDialog: Boolean,
    onShowRecordFoodDialog: (Boolean) -> Unit,
    ingredientsState: IngredientsState,
    ingredientsAction: IngredientsStateActions,
    onAnalysisIngredients: (Uri, (String) -> Unit, (Boolean) -> Unit) -> Unit,
    isLogin: Boolean,
    reportDate: String?,
    recordList: IFoodApi.DailyRecordList?,
    onRecordItemClick: (IFoodApi.DailyRecordList.FoodDetail) -> Unit,
    onChoiceDateClick: () -> Unit,
    showFoodAnalysisResult: Boolean,
    foodSimpleAnalysisResult: IFoodApi.SimpleAnalysis?,
    onCloseFoodSimpleAnalysisResult: () -> Unit,
    onSaveSimpleAnalysis: () -> Unit,
    onRecordEdit: (List<IFoodApi.SimpleAnalysis.Food>, (Boolean) -> Unit) -> Unit,
    user: UserInfo?,
    themeNutrient: ThemeNutrient?,
    foodAnalyzing: Boolean,
    nutrientState: NutrientState,
    onRecordVoice: (String, Int, (Boolean) -> Unit) -> Unit,
    onRecordText: (String, Int, (Boolean) -> Unit) -> Unit,
    onRecordImage: (Uri, Boolean, Int, (Boolean) -> Unit) -> Unit,
) {
    // Shared by both failure dialogs: whichever failure callback fires last sets it, and the open
    // dialog's text reads it.
    val isTimeout = remember { mutableStateOf(false) }
    val showRetryIngredientsDialog = remember { mutableStateOf(false) }
    val showFoodRecordFailedDialog = remember { mutableStateOf(false) }
    val showExamConfirmDialog = remember { mutableStateOf(false) }
    val briefInfoRecordState = rememberBriefInfoRecordState()
    // Remembered once so every record path reports to the same instance, which sets isTimeout and
    // then opens the food-record-failed dialog.
    val recordFailedCallback: (Boolean) -> Unit = remember { RecordFailedCallbackImpl(isTimeout, showFoodRecordFailedDialog) }
    // Outer Box height in pixels, written after layout by ExpandHeightUpdater and passed to both
    // record list variants; it stays 0 until the first layout.
    val expandHeight = remember { mutableFloatStateOf(0f) }
    val context = LocalContext.current
    // A Box lets the record list overlay the column, aligned to the bottom start.
    Box(
        modifier = Modifier.onGloballyPositioned(
            remember { ExpandHeightUpdater(expandHeight) },
        ),
    ) {
        Column {
            // weight(1f) gives the scroll area all the height left after the spacer and the
            // minimum-height placeholder below it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
            ) {
                // The result view replaces the whole top area; if the flag is set but the result
                // is null, the normal home content shows instead.
                if (showFoodAnalysisResult && foodSimpleAnalysisResult != null) {
                    VerticalSpacer(25.dp)
                    // Each wrapper is keyed on the lambda it forwards to, so a new lambda from the
                    // caller gives a new wrapper; EditRecordAction also captures
                    // recordFailedCallback, which never changes.
                    FoodSimpleAnalysisResultView(
                        foodSimpleAnalysisResult,
                        remember(onCloseFoodSimpleAnalysisResult) { CloseSimpleAnalysisResultAction(onCloseFoodSimpleAnalysisResult) },
                        remember(onSaveSimpleAnalysis) { SaveSimpleAnalysisAction(onSaveSimpleAnalysis) },
                        remember(onRecordEdit) { EditRecordAction(onRecordEdit, recordFailedCallback) },
                    )
                } else {
                    // A null reportDate becomes empty text, and a null user gives an empty name
                    // and a false evaluation flag.
                    HomeTopView(
                        reportDate.orEmpty(),
                        isLogin,
                        user?.userName ?: "",
                        remember(ingredientsAction) { CheckIngredientsAction(ingredientsAction) },
                        user?.evaluationFlag == true,
                    )
                    VerticalSpacer(18.dp)
                    // NutrientDetailClick is built anew on each recomposition, with the current
                    // context.
                    NutrientBall(
                        themeNutrient,
                        NutrientDetailClick(context),
                    )
                    VerticalSpacer(15.dp)
                    // Without a theme nutrient the list falls back to Nutrient.EMPTY_LIST.
                    NutrientStateList(
                        Modifier.padding(horizontal = 25.dp),
                        themeNutrient?.balanceNutrientList ?: Nutrient.EMPTY_LIST,
                    )
                    VerticalSpacer(25.dp)
                    (recordList?.dailyReportH5Url ?: "").let {
                        // Branch order sets priority: loading, then a report URL, then a past
                        // date, then the default record card. For example, a blank URL with
                        // reportDate not today gives the past-date card, while a non-blank URL
                        // shows the report whatever the date.
                        if (foodAnalyzing || nutrientState.repeatRefreshing) {
                            BriefInfoLoading()
                        } else if (it.isNotBlank()) {
                            BriefInfoReport(
                                it,
                                remember(onShowRecordFoodDialog) { OpenRecordFoodDialogFromSummary(onShowRecordFoodDialog) },
                            )
                        } else if (reportDate != null && todayYmd() != reportDate.parseYmd()) {
                            BriefInfoPastDate(
                                remember(onShowRecordFoodDialog) { OpenRecordFoodDialogFromBrief(onShowRecordFoodDialog) },
                            )
                        } else {
                            // Default card for today or a null date; its click goes through
                            // EvaluationFlagCheck, built each recomposition with the current user.
                            BriefInfoRecord(
                                briefInfoRecordState,
                                EvaluationFlagCheck(user, onShowRecordFoodDialog, showExamConfirmDialog),
                            )
                        }
                    }
                }
            }
            VerticalSpacer(10.dp)
            // Reserves at least one record-item height at the foot of the column, under where the
            // overlaid record list sits.
            Box(modifier = Modifier.heightIn(min = RecordListDimens.recordItemHeight.dp))
        }
        // Logged-out users get a list with no date, no records and no-op callbacks, so taps do
        // nothing.
        if (!isLogin) {
            DailyRecordList(
                Modifier.align(Alignment.BottomStart),
                expandHeight.floatValue,
                null,
                null,
                NoOpFoodDetailCallback,
                NoOpAction,
            )
        } else {
            DailyRecordList(
                Modifier.align(Alignment.BottomStart),
                expandHeight.floatValue,
                reportDate,
                recordList,
                remember(onRecordItemClick) { FoodDetailClick(onRecordItemClick) },
                onChoiceDateClick,
            )
        }
    }
    // Launchers are registered outside the dialog branch, because each launch action hides the
    // dialog before launching and the result must still reach its handler.
    val voiceRecordLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), VoiceRecordResultHandler(onShowRecordFoodDialog, onRecordVoice, briefInfoRecordState, recordFailedCallback))
    val textRecordLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), TextRecordResultHandler(onShowRecordFoodDialog, onRecordText, briefInfoRecordState, recordFailedCallback))
    // Photo, voice and text choices each close this dialog before starting their flow.
    if (showRecordFoodDialog) {
        TakePhotoDialog(
            remember(onShowRecordFoodDialog) { CloseRecordFoodDialogAction(onShowRecordFoodDialog) },
            RecordImageResultCallback(onShowRecordFoodDialog, onRecordImage, briefInfoRecordState, recordFailedCallback),
            LaunchVoiceRecordAction(onShowRecordFoodDialog, voiceRecordLauncher, context),
            LaunchTextRecordAction(onShowRecordFoodDialog, textRecordLauncher, context),
        )
    }
    // The chosen photo goes to IngredientsPhotoAnalysisAction, which hides this dialog and starts
    // analysis.
    if (ingredientsState.showTakePhotoDialog) {
        PhotoDialog(
            remember(ingredientsAction) { HideTakePhotoDialogAction(ingredientsAction) },
            remember(ingredientsAction, onAnalysisIngredients) {
                IngredientsPhotoAnalysisAction(ingredientsAction, onAnalysisIngredients, isTimeout, showRetryIngredientsDialog)
            },
        )
    }
    // Progress dialog shown while ingredientsState reports analyzing.
    if (ingredientsState.analyzing) {
        IngredientsAnalyzingDialog(ingredientsState.analysisProgress)
    }
    // Opened by recordFailedCallback; confirming reopens the record-food dialog, while dismissing
    // only clears the flag.
    if (showFoodRecordFailedDialog.value) {
        AppConfirmDialog(
            { PleaseDontInputContent(isTimeout) },
            remember { DismissFoodRecordFailedDialog(showFoodRecordFailedDialog) },
            remember(onShowRecordFoodDialog) { OpenRecordFoodDialogFromRecordFailure(onShowRecordFoodDialog) },
            "",
        )
    }
    // Opened by IngredientsPhotoAnalysisCallback; confirming reopens the ingredients photo dialog
    // for another try.
    if (showRetryIngredientsDialog.value) {
        AppConfirmDialog(
            { FoodRecordFailedContent(isTimeout) },
            remember { DismissRetryIngredientsDialog(showRetryIngredientsDialog) },
            remember(ingredientsAction) { OpenTakePhotoDialogAction(ingredientsAction) },
            "",
        )
    }
    // Opened by EvaluationFlagCheck for users without the evaluation flag.
    if (showExamConfirmDialog.value) {
        ExamConfirmDialog(remember { DismissExamConfirmDialog(showExamConfirmDialog) })
    }
}
