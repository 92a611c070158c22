/*
 * Builds the diet report screen as content placed into a caller's Column. It has a weighted
 * scrolling area with the title, a history-report link, a record card, a questionnaire card and
 * the review section, then a fixed start button and an optional dialog. Two values from the
 * constructor drive the actions. Every route to analysis ends in reviewFoodRequester.
 * showHasNewDialog is the one piece of mutable state: the start button sets it and the dialog's
 * dismiss clears it.
 */
package com.evtalio.ai.feature.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldalor.businessbase.R
import com.zaldalor.businessbase.data.bean.createEmptyUserInfo
import com.zaldalor.businessbase.util.BusinessHelper
import com.evtalio.ai.AppContainer
import com.evtalio.ai.base.appFontFamily
import com.evtalio.ai.base.clickable
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.report.view.HasNewReportDialog
import com.evtalio.ai.feature.report.view.HintText
import com.evtalio.ai.feature.report.view.ReportCard
import com.evtalio.ai.feature.report.view.ReviewFoodSection
import com.evtalio.ai.web.CommonWebActivity
import com.evtalio.ai.widget.button.PrimaryButton
import com.th.android.widget.VerticalSpacer
import logging.AppLogger

/**
 * A null reportState is accepted: the status label stays empty and the start button goes straight
 * to the review request.
 */
internal class ReportPageContent(
    private val reportState: ReportState?,
    private val reviewFoodRequester: () -> Unit,
    private val showHasNewDialog: MutableState<Boolean>,
) {

    /**
     * Must be called inside a Column, because the scope is needed to apply weight to the scrolling
     * area.
     */
    @Composable
    fun invoke(scope: ColumnScope) {
        // This spacer sits outside the scrolling column, so it stays put while the content
        // scrolls.
        VerticalSpacer(15.dp)

        Column(
            modifier = with(scope) {
                // The weight comes from the caller's ColumnScope, so the scrolling column takes
                // only the height left over. This keeps the button below it on screen however long
                // the content grows.
                Modifier
                    .padding(horizontal = 25.dp)
                    .weight(1f)
            }
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VerticalSpacer(15.dp)
            Text(
                "膳食深度分析报告",
                color = Color.White,
                fontSize = 22.sp,
                fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium))
            )
            VerticalSpacer(15.dp)
            Image(
                painter = painterResource(com.evtalio.ai.R.drawable.ic_history_report),
                "历史报告按钮",
                modifier = Modifier
                    .width(84.dp)
                    .height(32.dp)
                    .clickable {
                        // A missing user info falls back to an empty one, so the theme query
                        // parameter is always filled from some themeId.
                        AppLogger.logger.g("theme: ${(AppContainer.instance.userInfo.value ?: createEmptyUserInfo()).themeId}")
                        // The URL is built at click time from the current userInfo value, so a
                        // theme change made after composition is still picked up.
                        CommonWebActivity.openWeb(
                            BusinessHelper.buildUrl("/lingtuoh5/#/food-app/report?theme=${(AppContainer.instance.userInfo.value ?: createEmptyUserInfo()).themeId}"),
                            showTitleBar = false
                        )
                    }
            )
            VerticalSpacer(15.dp)
            // The record card content comes from RecordCalendarComposables rather than being built
            // here, unlike the questionnaire card below.
            ReportCard(
                RecordCalendarComposables.recordCard
            )
            VerticalSpacer(10.dp)

            ReportCard {
                Column(
                    modifier = Modifier.padding(start = 25.dp, end = 25.dp, bottom = 10.dp, top = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The numbered badge is followed by the questionnaire title.
                        NoText("1")
                        Text("健康评估问卷", modifier = Modifier.padding(start = 5.dp), color = Color(0xFF71ED74))
                        // The weighted spacer takes the free width of the row, which pushes the
                        // status label to its right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // The status text follows questionnaireStatus. For example, 2 gives the
                        // "update suggested" label. Any value other than 0, 1 or 2, including null
                        // from a missing state, falls to the empty string.
                        Text(
                            text = when (reportState?.questionnaireStatus) {
                                0 -> "未评估"
                                1 -> "已评估"
                                2 -> "30天前评估 建议更新"
                                else -> ""
                            },
                            color = Color(0xFFFF6868),
                            fontSize = 12.sp
                        )
                    }
                    VerticalSpacer(5.dp)
                    HintText("进行健康评估后，可以解锁更多分析内容，分析更加准确。")
                    VerticalSpacer(5.dp)
                    // Inside the start-aligned column, align centres only this image horizontally.
                    Image(
                        painter = painterResource(com.evtalio.ai.R.drawable.bt_report_begin_analysi),
                        "开始评估",
                        modifier = Modifier
                            .size(width = 85.dp, height = 32.dp)
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                // The survey page opens with no theme parameter, unlike the
                                // history report link above.
                                CommonWebActivity.openWeb(
                                    BusinessHelper.buildUrl("/lingtuoh5/#/food-app/health-survey"),
                                    showTitleBar = false
                                )
                            }
                    )
                }
            }

            VerticalSpacer(10.dp)
            // The review section's own action goes through the same requester as the start button.
            ReviewFoodSection(reportState) {
                // The lambda only forwards to the requester and adds no status check, so this path
                // skips the dialog gate used by the start button.
                reviewFoodRequester()
            }
        }
        // From here down, the content lies outside the weighted scroll area, so the button always
        // stays visible below it.
        VerticalSpacer(15.dp)
        // The button uses the app font family, while the title above loads its font directly from
        // a resource.
        PrimaryButton(
            "开始分析",
            modifier = Modifier.padding(horizontal = 25.dp),
            appFontFamily,
            onClick = {
                if (reportState?.supplementStatus == 3) {
                    // A supplementStatus of exactly 3 shows the dialog instead of requesting a
                    // review. Any other value, or a null state, falls through to the requester.
                    showHasNewDialog.value = true
                } else {
                    reviewFoodRequester()
                }
            }
        )
        // The bottom spacer keeps the button clear of the screen edge.
        VerticalSpacer(30.dp)

        // The dialog stays composed while the flag is true; dismissing it clears the flag.
        if (showHasNewDialog.value) {
            // onReview calls the requester but does not change showHasNewDialog itself. The flag
            // is cleared only through onDismiss.
            HasNewReportDialog(
                onDismiss = { showHasNewDialog.value = false },
                onReview = {
                    reviewFoodRequester()
                }
            )
        }
    }
}
