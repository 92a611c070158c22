// SlotWriter and RememberManager are internal to the compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.camera.core.processing.concurrent

import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.AppText
import com.evtalio.ai.base.ThrottledClickAction
import com.evtalio.ai.feature.mine.feature.my_avatar.AvatarActionLambda
import com.evtalio.ai.feature.report.ImageReportHint
import com.evtalio.ai.feature.report.NoText
import com.th.android.compose.safe_area.PureColorStatusBar
import com.th.android.widget.AppSettingsOpener
import com.th.android.widget.SpacerComposables.VerticalSpacer
import app.dialog2.ConfirmDialog
import io.reactivex.rxjava3.core.Observable

/**
 * Holds several lambda bodies in one class; [kind] selects which one [invoke] runs.
 * Composable bodies receive their scope, the [androidx.compose.runtime.Composer] and the changed flags.
 */
class ComposeLambdaHost(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Picks one branch by kind and returns its value unchanged: a processor for kind 0, Unit for
     * kind 1, a Modifier for kind 2, an Observable for kind 27 and Unit for every other composable
     * branch. The three arguments mean different things per branch, and every branch casts them,
     * so passing the wrong types for a kind fails with ClassCastException. Any kind not listed,
     * negative ones included, falls to the last branch.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val result: Any? = when (kind) {
            0 -> {
                // Argument order is fixed: the dynamic range comes first, then the two layout
                // settings, and each cast throws if its argument has another type.
                DualSurfaceProcessor(
                    first as DynamicRange,
                    second as LayoutSettings,
                    third as LayoutSettings,
                )
            }
            1 -> {
                // The arguments are the applier, the slot writer and the remember manager, in that
                // order.
                // TestOperation's default body: it takes the three and does nothing.
                first as Applier<*>
                second as SlotWriter
                third as RememberManager
                Unit
            }
            // Here the receiver is a Modifier and the body returns the extended chain, so R is
            // Modifier and invoke returns that chain rather than Unit.
            2 -> runComposable<Modifier, Modifier>(first, second, third) {
                // remember keeps the same state object across recompositions at this call site,
                // starting from 0, so the value it holds outlives a single pass.
                val clickState = remember { mutableLongStateOf(0L) }
                // Created once per call site because remember has no keys, and it is handed the
                // clickState above along with the number 1.
                val onClick = remember { ThrottledClickAction(clickState, 1) }
                // No interaction source and no indication are passed, so clicks draw no visual
                // feedback; the cast needs the ThrottledClickAction instance to be a Function0 at
                // run time or it throws.
                this.clickable(interactionSource = null, indication = null, onClick = onClick as () -> Unit)
            }
            // An empty body emits nothing and returns Unit; kinds 3, 8, 15, 16 and 23 all work
            // this way and differ only in the receiver type they expect.
            3 -> runComposable<BoxScope, Unit>(first, second, third) {}
            4 -> runComposable<BoxScope, Unit>(first, second, third) {
                // Modifier.align comes from the BoxScope receiver, so first must be the BoxScope
                // of the calling Box for the label to be centred in it.
                AppText("正在分析识别中...", Modifier.align(Alignment.Center), Color.White, 16.sp)
            }
            5 -> runComposable<BoxScope, Unit>(first, second, third) {
                AppMediumText(
                    "新增餐食",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 20.sp,
                )
            }
            6 -> runComposable<BoxScope, Unit>(first, second, third) {
                // The Row is centred in the Box and lays out the icon, then the label, on one
                // vertically centred line.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is fixed at 18dp square and does not scale with the label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_modifiy),
                        contentDescription = "modify",
                        modifier = Modifier.size(18.dp),
                    )
                    AppText(
                        text = "修改",
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
            7 -> runComposable<BoxScope, Unit>(first, second, third) {
                // Same layout as kind 6; only the drawable and the label text differ.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_del_analysis_result),
                        contentDescription = "modify",
                        modifier = Modifier.size(18.dp),
                    )
                    AppText(
                        text = "删除",
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                }
            }
            8 -> runComposable<ColumnScope, Unit>(first, second, third) {}
            // The receiver is the AppSettingsOpener; this branch builds a confirm dialog whose two
            // actions are made from it.
            9 -> runComposable<AppSettingsOpener, Unit>(first, second, third) {
                val pendingAction = this
                // Keyed on the opener, so a new opener gives new actions on the next recomposition
                // while an unchanged one reuses them; indices 0 and 1 tell the confirm action from
                // the dismiss action.
                val confirmAction = remember(pendingAction) { AvatarActionLambda(pendingAction, 0) }
                val cancelAction = remember(pendingAction) { AvatarActionLambda(pendingAction, 1) }
                // The casts need AvatarActionLambda instances to be Function0 at run time;
                // dismissing the dialog runs the second action, not the first.
                ConfirmDialog(
                    "拍照权限被拒绝",
                    "需前往设置中开启权限",
                    onConfirmListener = confirmAction as () -> Unit,
                    onDismissRequest = cancelAction as () -> Unit,
                )
            }
            // Kinds 10 and 11 show the same text at 16sp; this one uses AppMediumText and kind 11
            // uses AppText.
            10 -> runComposable<BoxScope, Unit>(first, second, third) {
                AppMediumText(
                    "定制营养补剂",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            11 -> runComposable<BoxScope, Unit>(first, second, third) {
                AppText(
                    "定制营养补剂",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            // The RowScope receiver goes unused; only a white 14sp text is emitted.
            12 -> runComposable<RowScope, Unit>(first, second, third) {
                Text(
                    text = "返回",
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
            13 -> runComposable<RowScope, Unit>(first, second, third) {
                Text(
                    text = "查看订单",
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                )
            }
            // Identical to kind 12 in text, colour and size.
            14 -> runComposable<RowScope, Unit>(first, second, third) {
                Text(
                    text = "返回",
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
            15 -> runComposable<BoxScope, Unit>(first, second, third) {}
            16 -> runComposable<BoxScope, Unit>(first, second, third) {}
            // Same dialog as kind 9, but its actions are built with indices 2 and 3 so they differ
            // from kind 9's.
            17 -> runComposable<AppSettingsOpener, Unit>(first, second, third) {
                val externalAction = this
                val confirmAction = remember(externalAction) { AvatarActionLambda(externalAction, 2) }
                val cancelAction = remember(externalAction) { AvatarActionLambda(externalAction, 3) }
                ConfirmDialog(
                    "拍照权限被拒绝",
                    "需前往设置中开启权限",
                    onConfirmListener = confirmAction as () -> Unit,
                    onDismissRequest = cancelAction as () -> Unit,
                )
            }
            // Same dialog again, with action indices 4 and 5.
            18 -> runComposable<AppSettingsOpener, Unit>(first, second, third) {
                val systemSettings = this
                val confirmAction = remember(systemSettings) { AvatarActionLambda(systemSettings, 4) }
                val cancelAction = remember(systemSettings) { AvatarActionLambda(systemSettings, 5) }
                ConfirmDialog(
                    "拍照权限被拒绝",
                    "需前往设置中开启权限",
                    onConfirmListener = confirmAction as () -> Unit,
                    onDismissRequest = cancelAction as () -> Unit,
                )
            }
            // Same structure, with indices 6 and 7 and a different title from kinds 9, 17 and 18.
            19 -> runComposable<AppSettingsOpener, Unit>(first, second, third) {
                val customAction = this
                val confirmAction = remember(customAction) { AvatarActionLambda(customAction, 6) }
                val cancelAction = remember(customAction) { AvatarActionLambda(customAction, 7) }
                ConfirmDialog(
                    "录音权限被拒绝",
                    "需前往设置中开启权限",
                    onConfirmListener = confirmAction as () -> Unit,
                    onDismissRequest = cancelAction as () -> Unit,
                )
            }
            20 -> runComposable<BoxScope, Unit>(first, second, third) {
                // The padding sits outside fillMaxWidth, so the box takes the full available width
                // and its content is inset by 15dp on each side and 9dp above and below.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 9.dp)
                        .fillMaxWidth(),
                ) {
                    // The four hint images are pinned to the four corners; children draw in order,
                    // so the Column added last is drawn above them.
                    ImageReportHint(
                        Modifier.align(Alignment.TopStart),
                        R.drawable.ic_report_hint_1,
                    )
                    ImageReportHint(
                        Modifier.align(Alignment.TopEnd),
                        R.drawable.ic_report_hint_2,
                    )
                    ImageReportHint(
                        Modifier.align(Alignment.BottomStart),
                        R.drawable.ic_report_hint_3,
                    )
                    ImageReportHint(
                        Modifier.align(Alignment.BottomEnd),
                        R.drawable.ic_report_hint_4,
                    )
                    Column(
                        modifier = Modifier.align(Alignment.TopCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Spacer heights add up to 14 + 6 + 18 + 6 + 18 + 6 + 13 = 81dp on top of
                        // the three headings and three NoText lines.
                        VerticalSpacer(height = 14.dp)
                        Text(
                            text = "深度分析",
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                        VerticalSpacer(height = 6.dp)
                        NoText("深度分析关键营养素")
                        VerticalSpacer(height = 18.dp)
                        Text(
                            text = "营养评估",
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                        VerticalSpacer(height = 6.dp)
                        NoText("多角度膳食营养评估")
                        VerticalSpacer(height = 18.dp)
                        Text(
                            text = "饮食建议",
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                        VerticalSpacer(height = 6.dp)
                        NoText("未来膳食调整建议")
                        VerticalSpacer(height = 13.dp)
                    }
                }
            }
            // Kinds 21 and 22 emit the same 66dp spacer; they differ only in whether the receiver
            // is a lazy list item scope or a lazy grid item scope.
            21 -> runComposable<LazyItemScope, Unit>(first, second, third) {
                VerticalSpacer(height = 66.dp)
            }
            22 -> runComposable<LazyGridItemScope, Unit>(first, second, third) {
                VerticalSpacer(height = 66.dp)
            }
            23 -> runComposable<ColumnScope, Unit>(first, second, third) {}
            24 -> runComposable<ColumnScope, Unit>(first, second, third) {
                // The ColumnScope receiver goes unused; the body makes a single call with white.
                PureColorStatusBar(Color.White)
            }
            25 -> runComposable<RowScope, Unit>(first, second, third) {
                // Kinds 25 and 26 form a pair of button labels at 16sp, white here and dark grey
                // in kind 26.
                Text(
                    text = "不同意",
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            26 -> runComposable<RowScope, Unit>(first, second, third) {
                Text(
                    text = "同意并登录",
                    color = Color(0xFF1E1E1E),
                    fontSize = 16.sp,
                )
            }
            27 -> {
                // Ignores all three arguments and does no casts, so any values are accepted; each
                // call returns a new Observable that never emits and never ends.
                Observable.never<Any>()
            }
            28 -> runComposable<RowScope, Unit>(first, second, third) {
                Text(
                    text = "取消",
                    color = Color.White,
                    fontSize = 16.sp,
                )
            }
            else -> runComposable<BoxScope, Unit>(first, second, third) {
                // Reached for every kind not matched above, so an unknown kind renders this
                // centred label rather than failing, as long as first is a BoxScope.
                AppText(
                    text = "我们需要获取您的基本信息来进行个性化的餐食分析。",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 18.sp,
                )
            }
        }
        // Handed straight back; callers must cast it to the type their kind produces.
        return result
    }

    // A composable lambda compiles to a function taking (scope, Composer, changed flags);
    // this calls it with the arguments handed to invoke. The cast goes through [asWritten], as
    // Compose's lambda class is a Function2 first and fails Kotlin's arity check of `as`.
    @Suppress("UNCHECKED_CAST")
    private fun <S, R> runComposable(
        first: Any?,
        second: Any?,
        third: Any?,
        content: @Composable S.() -> R,
    ): R = (content as Any).asWritten<(Any?, Any?, Any?) -> R>()(first, second, third)

    /**
     * Since F is erased at run time, this cast checks nothing itself; a wrong type shows up only
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <F> Any.asWritten(): F = this as F
}
