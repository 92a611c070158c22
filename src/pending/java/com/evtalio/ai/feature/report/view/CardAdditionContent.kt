/*
 * Composes a report card section with a numbered title row and a supplement-status hint, then a
 * description and an action image button. The status label comes from
 * reportState.supplementStatus. Codes 3 and 4 make the label clickable, which sets
 * showUpdateDialog to true, while other codes show plain text. The bottom image switches between
 * two drawables on isNeedUpdate or recentlyDataIsFinish, but both drawables call onAdditionClick.
 * A null reportState yields an empty label and the second drawable.
 */
package com.evtalio.ai.feature.report.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evtalio.ai.R
import com.evtalio.ai.base.clickModifier
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.report.ReportTitle
import com.evtalio.ai.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer

/**
 * Holds the dialog flag, the action callback and the nullable state that drives both the label and
 * the button choice; invoke is composable, so it must run inside composition.
 */
private class CardAdditionContent(
    private val showUpdateDialog: MutableState<Boolean>,
    private val onAdditionClick: () -> Unit,
    private val reportState: ReportState?
) {
    @Composable
    fun invoke(boxScope: BoxScope) {
        Column(modifier = Modifier.padding(start = 25.dp, top = 15.dp, end = 25.dp, bottom = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                ReportTitle("2")
                Text(modifier = Modifier.padding(start = 5.dp), text = "补充近期饮食", color = Color(0xFF71ED74))
                // The weighted spacer takes the remaining width, pushing the status hint to the
                // row's trailing end.
                Spacer(modifier = Modifier.weight(1f))
                val supplementStatus: Int? = reportState?.supplementStatus
                // Maps codes 1 to 4 to labels; any other code, or a null state, gives an empty
                // string, so the hint renders no text.
                val statusText: String = when (supplementStatus) {
                    1 -> "待补充"
                    2 -> "已补充"
                    3 -> "有新的记录 建议更新"
                    4 -> "3天前补充 建议更新"
                    else -> ""
                }
                if (supplementStatus == 3 || supplementStatus == 4) {
                    // Tapping the label or its icon only sets showUpdateDialog to true; any
                    // composable reading that state reacts to the change.
                    Row(modifier = clickModifier(Modifier, onClick = { showUpdateDialog.value = true }), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        HintText(statusText)
                        HorizontalSpacer(3.dp)
                        Image(
                            painter = painterResource(R.drawable.ic_report_question),
                            contentDescription = "", // decorative image
                            modifier = Modifier.size(14.dp)
                        )
                    }
                } else {
                    HintText(statusText)
                }
            }
            VerticalSpacer(height = 5.dp)
            HintDescription("我们将分析您导入的近期餐食内容，近期记录越多，分析越准确；如果近期餐食记录较少，可以进行补充描述，描述越细，分析越准确。")
            VerticalSpacer(height = 5.dp)
            // Either flag being true selects the update drawable; a null state makes both
            // comparisons false, so reportState = null falls to the else branch.
            if (reportState?.isNeedUpdate == true || reportState?.recentlyDataIsFinish == true) {
                Image(
                    painter = painterResource(R.drawable.bt_report_upgrade_now),
                    contentDescription = "立即更新",
                    modifier = clickModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(32.dp)
                            .width(85.dp), onClick = onAdditionClick)
                )
            } else {
                // Same size, alignment and callback as the branch above; only the drawable and its
                // content description differ.
                Image(
                    painter = painterResource(R.drawable.bg_report_add_note),
                    contentDescription = "补充一下",
                    modifier = clickModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .height(32.dp)
                            .width(85.dp), onClick = onAdditionClick)
                )
            }
        }
    }
}
