/*
 * Builds a diet report screen in Jetpack Compose from a nullable ReportState, picking a layout
 * from the kind value fixed at construction. The page layout puts a scrolling block of title,
 * history image, report cards and card addition above a start button that stays in place. It calls
 * CommonUtils.HasNewDialog while supplementVisible holds true. The card layout turns
 * supplementStatus into a label and picks one of two action images from the state's two flags.
 * Both layouts read and pass on the same supplementVisible MutableState, so a change to it
 * recomposes whichever layout read it.
 */
package com.evtalio.ai.feature.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.order.ForwardingAction
import androidx.compose.foundation.lazy.MultiActionCallback
import com.th.android.widget.HorizontalSpacer
import app.report.ui.CardAddition
import app.report.ui.ReportCard
import app.report.ui.HintText as showHintText
import app.util4.CommonUtils
import text.DescriptionText
import app.widget.button.AppWhiteButton44 as whiteButton44
import com.th.android.widget.VerticalSpacer

/**
 * Renders one of two layouts, picked by kind: 0 gives the report page column and any other value
 * gives the card body of the supplement step. Each layout builds its own column, so the scope
 * argument is not read; the composer and flag arguments are kept for the callers' form.
 */
class ReportComposable(val reportState: ReportState?, val onAction: () -> Unit, val supplementVisible: MutableState<Boolean>, val kind: Int) {
    /**
     * The UI is emitted into the calling composition as a side effect, and every path returns
     * Unit.
     */
    @Composable
    fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // kind 0: ReportPage content; otherwise: CardAddition card content
        when (kind) {
            0 -> {
                Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
                    VerticalSpacer(15.dp)
                    // weight(1f) gives this column only the height left after the spacers and the
                    // start button, so the button and bottom spacer stay at the bottom while
                    // verticalScroll lets longer content scroll inside that space.
                    Column(
                        Modifier.padding(horizontal = 25.dp).weight(1f).verticalScroll(rememberScrollState()),
                        Arrangement.Top,
                        Alignment.CenterHorizontally
                    ) {
                        VerticalSpacer(15.dp)
                        Text("\u81b3\u98df\u6df1\u5ea6\u5206\u6790\u62a5\u544a", color = Color.White, fontSize = 22.sp, fontFamily = FontFamily(Font(R.font.source_han_sans_cn_medium)))
                        VerticalSpacer(15.dp)
                        // Unkeyed remember builds the action once while this spot stays in
                        // composition and reuses it on every recomposition.
                        val historyAction = remember { MineNavigationAction(7) }
                        Image(
                            painterResource(com.evtalio.ai.R.drawable.ic_history_report),
                            "\u5386\u53f2\u62a5\u544a\u6309\u94ae",
                            Modifier.width(84.dp).height(32.dp).appClickable { historyAction() }
                        )
                        VerticalSpacer(15.dp)
                        ReportCard(reportCardHintLambda)
                        VerticalSpacer(10.dp)
                        // The content object is rebuilt from reportState on each recomposition,
                        // and a null state is passed through as is.
                        ReportCard(ReportCardContent(reportState))
                        VerticalSpacer(10.dp)
                        // Keyed on onAction, so the callback is rebuilt only when the caller
                        // supplies a different lambda and is otherwise the same instance across
                        // recompositions.
                        CardAddition(reportState, remember(onAction) { ReportActionCallback(onAction, 0) } as () -> Unit)
                    }
                    VerticalSpacer(15.dp)
                    // Keyed on both reportState and onAction, so a new state object rebuilds the
                    // callback and it does not keep an older state.
                    val startAction = remember(reportState, onAction) {
                        MultiActionCallback(reportState, supplementVisible, 11, onAction)
                    }
                    whiteButton44("\u5f00\u59cb\u5206\u6790", Modifier.padding(horizontal = 25.dp), onClick = { startAction() })
                    VerticalSpacer(30.dp)
                    // Reading value here subscribes this column to the state. When it turns true
                    // the dialog block enters composition. When it turns false the block leaves,
                    // and the callbacks remembered inside it are dropped and built again the next
                    // time it appears.
                    if (supplementVisible.value) {
                        // No key is needed because supplementVisible is a constructor val and
                        // stays the same for this instance.
                        val onDismiss = remember { ReportActionCallback(supplementVisible, 2) } as () -> Unit
                        val onConfirm = remember(onAction) { ReportActionCallback(onAction, 1) } as () -> Unit
                        CommonUtils.HasNewDialog(onDismiss, onConfirm)
                    }
                }
            }
            else -> {
                Column(
                    Modifier.padding(start = 25.dp, top = 15.dp, end = 25.dp, bottom = 10.dp),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        NoText("2")
                        Text("\u8865\u5145\u8fd1\u671f\u996e\u98df", Modifier.padding(start = 5.dp), color = Color(4285656436L))
                        // The weighted spacer takes up the free width of the row and pushes the
                        // status label to the right edge.
                        Spacer(Modifier.weight(1f))
                        // A null reportState gives a null status, which falls to the else branch
                        // and yields an empty label.
                        val supplementStatus = reportState?.supplementStatus
                        val s = when (supplementStatus) {
                            1 -> "\u5f85\u8865\u5145"
                            2 -> "\u5df2\u8865\u5145"
                            3 -> "\u6709\u65b0\u7684\u8bb0\u5f55 \u5efa\u8bae\u66f4\u65b0"
                            4 -> "3\u5929\u524d\u8865\u5145 \u5efa\u8bae\u66f4\u65b0"
                            else -> ""
                        }
                        // For example, status 2 or a null status gives plain hint text that cannot
                        // be tapped. Status 4 gives a row of the text, a 3dp gap and a 14dp
                        // question image, and the whole row takes the tap.
                        if (supplementStatus != 3 && supplementStatus != 4) {
                            showHintText(s)
                        } else {
                            // Statuses 3 and 4 make the label tappable; a tap shows the dialog.
                            val showDialog = remember { ToggleStateAction(supplementVisible, 27) } as () -> Unit
                            Row(Modifier.appClickable(onClick = showDialog), Arrangement.Start, Alignment.CenterVertically) {
                                showHintText(s)
                                HorizontalSpacer(3.dp)
                                Image(painterResource(com.evtalio.ai.R.drawable.ic_report_question), "", Modifier.size(14.dp))
                            }
                        }
                    }
                    VerticalSpacer(5.dp)
                    DescriptionText("\u6211\u4eec\u5c06\u5206\u6790\u60a8\u5bfc\u5165\u7684\u8fd1\u671f\u9910\u98df\u5185\u5bb9\uff0c\u8fd1\u671f\u8bb0\u5f55\u8d8a\u591a\uff0c\u5206\u6790\u8d8a\u51c6\u786e\uff1b\u5982\u679c\u8fd1\u671f\u9910\u98df\u8bb0\u5f55\u8f83\u5c11\uff0c\u53ef\u4ee5\u8fdb\u884c\u8865\u5145\u63cf\u8ff0\uff0c\u63cf\u8ff0\u8d8a\u7ec6\uff0c\u5206\u6790\u8d8a\u51c6\u786e\u3002")
                    VerticalSpacer(5.dp)
                    // Either flag shows the update button; otherwise the add-note button.
                    if (reportState?.isNeedUpdate != true && reportState?.recentlyDataIsFinish != true) {
                        // The two images share size and alignment and differ only in the drawable
                        // and in the number forwarded with onAction. Each callback is keyed on
                        // onAction.
                        val onAdd = remember(onAction) { ForwardingAction(11, onAction) } as () -> Unit
                        Image(
                            painterResource(com.evtalio.ai.R.drawable.bg_report_add_note),
                            "\u8865\u5145\u4e00\u4e0b",
                            Modifier.align(Alignment.CenterHorizontally).height(32.dp).width(85.dp).appClickable(onClick = onAdd)
                        )
                    } else {
                        val onUpdate = remember(onAction) { ForwardingAction(10, onAction) } as () -> Unit
                        Image(
                            painterResource(com.evtalio.ai.R.drawable.bt_report_upgrade_now),
                            "\u7acb\u5373\u66f4\u65b0",
                            Modifier.align(Alignment.CenterHorizontally).height(32.dp).width(85.dp).appClickable(onClick = onUpdate)
                        )
                    }
                }
            }
        }
        // Nothing is produced here. The return only satisfies the declared Any result type.
        return Unit
    }
}
