package com.evtalio.ai.feature.report

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.font.FontFamilyKt
import androidx.compose.ui.text.font.FontKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.zaldalor.businessbase.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.food.ReportState
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.order.ForwardingAction
import com.th.android.widget.HorizontalSpacer
import app.report.ui.CardAddition
import app.report.ui.ReportCard
import app.report.ui.HintText as showHintText
import text.DescriptionText
import dialog.HasNewDialog
import app.widget.button.AppWhiteButton44 as whiteButton44
import com.th.android.widget.SpacerComposables.VerticalSpacer

/**
 * Renders one of two layouts, picked by kind: 0 gives the report page column and any other value
 * gives the card body of the supplement step. The three arguments are cast to the scope, Composer
 * and Int each branch expects, so a caller passing other types gets a ClassCastException.
 */
class ReportComposable(val reportState: ReportState?, val onAction: () -> Unit, val supplementVisible: MutableState<Boolean>, val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // kind 0: ReportPage content; otherwise: CardAddition card content
        when (kind) {
            // Page layout: a full-size outer column holding a scrolling inner column, then a fixed
            // button, then an optional dialog.
            0 -> {
                scopeArg as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // When shouldExecute is false, skipToGroupEnd below keeps the previous output, so
                // nothing in this block runs on that pass.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1689173379, changed, -1, "com.evtalio.ai.feature.report.ReportPage.<anonymous> (ReportFragment.kt:121)")
                    }
                    val companion = Alignment.Companion
                    val centerHorizontally = companion.getCenterHorizontally()
                    val companion1 = Modifier.Companion
                    val modifier = SizeKt.`fillMaxSize$default`(companion1, 0.0f, 1, null)
                    val arrangement = Arrangement.INSTANCE
                    val policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48)
                    val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    // Folds the 64-bit composite key hash into an Int by xoring its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val i1 = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.getConstructor()
                    // invalidApplier is reached only when no applier is present, so a node is
                    // never created without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // The node is created on first insertion and reused on later passes, so its
                    // identity stays stable across recompositions.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val keyHashSetter = androidx.collection.a_2.k(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a redundant write on every pass.
                    if (composer1.getInserting() || composer1.rememberedValue() != i1) {
                        androidx.collection.a_2.x(keyHashSetter, i1, composer1, i1)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
                    val instance = ColumnScopeInstance.INSTANCE
                    val f1 = 15f
                    VerticalSpacer(Dp.constructor_impl(f1), composer, 6)
                    val f2 = 25f
                    // This inner column scrolls vertically with 25dp side padding. The button
                    // added after it sits outside the scroll area and stays visible.
                    val modifier2 = ScrollKt.`verticalScroll$default`(m_2.a(instance, PaddingKt.`padding_VpY3zN4$default`(companion1, Dp.constructor_impl(f2), 0.0f, 2, null), 1.0f, false, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                    val centerHorizontally1 = companion.getCenterHorizontally()
                    val policy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally1, composer, 48)
                    val currentCompositeKeyHashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val i2 = ((currentCompositeKeyHashCode1 ushr 32) xor currentCompositeKeyHashCode1).toInt()
                    val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
                    val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val constructor1 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    val keyHashSetter1 = androidx.collection.a_2.k(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    if (composer2.getInserting() || composer2.rememberedValue() != i2) {
                        androidx.collection.a_2.x(keyHashSetter1, i2, composer2, i2)
                    }
                    Updater.set_impl_2(composer2, modifier3, companion2.getSetModifier())
                    VerticalSpacer(Dp.constructor_impl(f1), composer, 6)
                    TextKt.Text_Nvy7gAk("\u81b3\u98df\u6df1\u5ea6\u5206\u6790\u62a5\u544a", null, Color.Companion.getWhite_0d7_KjU(), null, TextUnitKt.getSp(22), null, null, FontFamilyKt.FontFamily(FontKt.`Font_YpTlLL0$default`(R.font.source_han_sans_cn_medium, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261994)
                    VerticalSpacer(Dp.constructor_impl(f1), composer, 6)
                    val modifier4 = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion1, Dp.constructor_impl(84f)), Dp.constructor_impl(32f))
                    var o4 = composer.rememberedValue()
                    val companion3 = Composer.Companion
                    // Remembered with no key, so one MineNavigationAction instance is kept for the
                    // life of this slot.
                    if (o4 == companion3.getEmpty()) {
                        o4 = MineNavigationAction(7)
                        composer.updateRememberedValue(o4)
                    }
                    val modifier5 = appClickable(modifier4, null, false, false, null, o4 as () -> Unit, 31)
                    ImageKt.Image(PainterResources_androidKt.painterResource(com.evtalio.ai.R.drawable.ic_history_report, composer, 0), "\u5386\u53f2\u62a5\u544a\u6309\u94ae", modifier5, null, null, 0.0f, null, composer, 48, 120)
                    VerticalSpacer(Dp.constructor_impl(f1), composer, 6)
                    ReportCard(ReportFragmentSingletons.cardContent, composer, 6)
                    val f3 = 10f
                    VerticalSpacer(Dp.constructor_impl(f3), composer, 6)
                    ReportCard(ComposableLambdaKt.rememberComposableLambda(-1304357518, true, ReportStateCardContent(reportState), composer, 54), composer, 6)
                    VerticalSpacer(Dp.constructor_impl(f3), composer, 6)
                    // The callback is rebuilt whenever onAction changes, so the card never calls
                    // an older onAction.
                    val changed1 = composer.changed(onAction)
                    var o5 = composer.rememberedValue()
                    if (changed1 || o5 == companion3.getEmpty()) {
                        o5 = ReportActionCallback(onAction, 0)
                        composer.updateRememberedValue(o5)
                    }
                    CardAddition(reportState, o5 as () -> Unit, composer, 0)
                    // Closes the scrolling column. Everything below belongs to the outer column
                    // and does not scroll.
                    composer.endNode()
                    VerticalSpacer(Dp.constructor_impl(f1), composer, 6)
                    val modifier6 = PaddingKt.`padding_VpY3zN4$default`(companion1, Dp.constructor_impl(f2), 0.0f, 2, null)
                    // The button's action is rebuilt when either reportState or onAction changes,
                    // keeping both current in the captured lambda.
                    val z = composer.changed(reportState) or composer.changed(onAction)
                    var o6 = composer.rememberedValue()
                    if (z || o6 == companion3.getEmpty()) {
                        o6 = androidx.compose.foundation.lazy.MultiActionCallback(reportState, supplementVisible, 11, onAction)
                        composer.updateRememberedValue(o6)
                    }
                    whiteButton44("\u5f00\u59cb\u5206\u6790", modifier6, false, o6 as () -> Unit, composer, 54, 4)
                    VerticalSpacer(Dp.constructor_impl(30f), composer, 6)
                    // The dialog is composed only while supplementVisible is true. Each branch
                    // opens a replace group with its own key, so toggling swaps that slot's
                    // contents instead of reusing it.
                    if (supplementVisible.value) {
                        composer.startReplaceGroup(-1246075597)
                        var o7 = composer.rememberedValue()
                        // Remembered without a key, so the dismiss action keeps the same
                        // supplementVisible it captured on first composition.
                        if (o7 == companion3.getEmpty()) {
                            o7 = ReportActionCallback(supplementVisible, 2)
                            composer.updateRememberedValue(o7)
                        }
                        val onDismiss = o7 as () -> Unit
                        // The confirm action is keyed on onAction, so a new onAction yields a new
                        // ReportActionCallback.
                        val changed2 = composer.changed(onAction)
                        var o8 = composer.rememberedValue()
                        if (changed2 || o8 == companion3.getEmpty()) {
                            o8 = ReportActionCallback(onAction, 1)
                            composer.updateRememberedValue(o8)
                        }
                        HasNewDialog(onDismiss, o8 as () -> Unit, composer, 6)
                    } else {
                        composer.startReplaceGroup(-1257890565)
                    }
                    // Both branches open a replace group, so this single endReplaceGroup closes
                    // whichever one was started.
                    composer.endReplaceGroup()
                    // Closes the outer full-size column opened at the top of this branch.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Card body layout: a padded column with a header row, a description, and one of
                // two action images.
                scopeArg as BoxScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1973017881, changed, -1, "com.evtalio.ai.feature.report.view.CardAddition.<anonymous> (CardAddition.kt:43)")
                    }
                    val companion = Modifier.Companion
                    val paddingTop = Dp.constructor_impl(15f)
                    val paddingBottom = Dp.constructor_impl(10f)
                    val f1 = 25f
                    // Padding is 25dp on the start and end, 15dp on top and 10dp on the bottom.
                    val modifier = PaddingKt.padding_qDBjuR0(companion, Dp.constructor_impl(f1), paddingTop, Dp.constructor_impl(f1), paddingBottom)
                    val arrangement = Arrangement.INSTANCE
                    val top = arrangement.getTop()
                    val companion1 = Alignment.Companion
                    val policy = ColumnKt.columnMeasurePolicy(top, companion1.getStart(), composer, 0)
                    val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val i1 = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    val keyHashSetter = androidx.collection.a_2.k(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    if (composer1.getInserting() || composer1.rememberedValue() != i1) {
                        androidx.collection.a_2.x(keyHashSetter, i1, composer1, i1)
                    }
                    Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
                    val scope1: ColumnScope = ColumnScopeInstance.INSTANCE
                    val centerVertically = companion1.getCenterVertically()
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48)
                    val currentCompositeKeyHashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val i2 = (currentCompositeKeyHashCode1 xor (currentCompositeKeyHashCode1 ushr 32)).toInt()
                    val currentCompositionLocalMap1 = composer.getCurrentCompositionLocalMap()
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, companion)
                    val constructor1 = companion2.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    val keyHashSetter1 = androidx.collection.a_2.k(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    if (composer2.getInserting() || composer2.rememberedValue() != i2) {
                        androidx.collection.a_2.x(keyHashSetter1, i2, composer2, i2)
                    }
                    Updater.set_impl_2(composer2, modifier2, companion2.getSetModifier())
                    val instance = RowScopeInstance.INSTANCE
                    // The header row holds the step marker, the title, a flexible spacer and the
                    // status hint, all vertically centred.
                    StepNumberText("2", composer, 6)
                    val color = ColorKt.Color(4285656436L)
                    val f2 = 5f
                    TextKt.Text_Nvy7gAk("\u8865\u5145\u8fd1\u671f\u996e\u98df", PaddingKt.`padding_qDBjuR0$default`(companion, Dp.constructor_impl(f2), 0.0f, 0.0f, 0.0f, 14, null), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 262136)
                    // The spacer takes the leftover row width, which pushes the status hint to the
                    // end of the row.
                    SpacerKt.Spacer(p0_2.a(instance, companion, 1.0f, false, 2, null), composer, 0)
                    val supplementStatus = reportState?.supplementStatus
                    // Status 1 to 4 each map to their own hint. Any other value, including a null
                    // reportState, gives an empty hint.
                    val s = when (supplementStatus) {
                        1 -> "\u5f85\u8865\u5145"
                        2 -> "\u5df2\u8865\u5145"
                        3 -> "\u6709\u65b0\u7684\u8bb0\u5f55 \u5efa\u8bae\u66f4\u65b0"
                        4 -> "3\u5929\u524d\u8865\u5145 \u5efa\u8bae\u66f4\u65b0"
                        else -> ""
                    }
                    val supplementStatus1 = reportState?.supplementStatus
                    // Only statuses 3 and 4 make the hint tappable with a question icon. Every
                    // other status shows plain hint text.
                    if (supplementStatus1 != 3 && supplementStatus1 != 4) {
                        composer.startReplaceGroup(-485583404)
                        showHintText(s, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-486223120)
                        val centerVertically1 = companion1.getCenterVertically()
                        var o4 = composer.rememberedValue()
                        // Remembered with no key, so tapping the hint always toggles the
                        // supplementVisible captured on first composition, the same state that
                        // shows the page dialog.
                        if (o4 == Composer.Companion.getEmpty()) {
                            o4 = ToggleStateAction(supplementVisible, 27)
                            composer.updateRememberedValue(o4)
                        }
                        val modifier3 = appClickable(companion, null, false, false, null, o4 as () -> Unit, 31)
                        val policy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically1, composer, 48)
                        val currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                        val i3 = (currentCompositeKeyHashCode2 xor (currentCompositeKeyHashCode2 ushr 32)).toInt()
                        val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                        val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
                        val constructor2 = companion2.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(constructor2)
                        } else {
                            composer.useNode()
                        }
                        val composer3 = Updater.constructor_impl(composer)
                        val keyHashSetter2 = androidx.collection.a_2.k(companion2, composer3, policy2, composer3, currentCompositionLocalMap2)
                        if (composer3.getInserting() || composer3.rememberedValue() != i3) {
                            androidx.collection.a_2.x(keyHashSetter2, i3, composer3, i3)
                        }
                        Updater.set_impl_2(composer3, modifier4, companion2.getSetModifier())
                        showHintText(s, composer, 0)
                        HorizontalSpacer(Dp.constructor_impl(3f), composer, 6)
                        ImageKt.Image(PainterResources_androidKt.painterResource(com.evtalio.ai.R.drawable.ic_report_question, composer, 0), "", SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(14f)), null, null, 0.0f, null, composer, 432, 120)
                        // Closes the tappable hint row. The endNode after the else closes the
                        // header row.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                    VerticalSpacer(Dp.constructor_impl(f2), composer, 6)
                    DescriptionText("\u6211\u4eec\u5c06\u5206\u6790\u60a8\u5bfc\u5165\u7684\u8fd1\u671f\u9910\u98df\u5185\u5bb9\uff0c\u8fd1\u671f\u8bb0\u5f55\u8d8a\u591a\uff0c\u5206\u6790\u8d8a\u51c6\u786e\uff1b\u5982\u679c\u8fd1\u671f\u9910\u98df\u8bb0\u5f55\u8f83\u5c11\uff0c\u53ef\u4ee5\u8fdb\u884c\u8865\u5145\u63cf\u8ff0\uff0c\u63cf\u8ff0\u8d8a\u7ec6\uff0c\u5206\u6790\u8d8a\u51c6\u786e\u3002", composer, 6)
                    VerticalSpacer(Dp.constructor_impl(f2), composer, 6)
                    val needUpdate = reportState?.isNeedUpdate
                    // A null reportState, or a null flag, counts as not true here. The add-note
                    // image, bound to ForwardingAction 11, is shown unless isNeedUpdate or
                    // recentlyDataIsFinish is true. In either of those cases the update image,
                    // bound to ForwardingAction 10, is shown instead.
                    if (needUpdate != true && reportState?.recentlyDataIsFinish != true) {
                        composer.startReplaceGroup(1693790368)
                        val painter = PainterResources_androidKt.painterResource(com.evtalio.ai.R.drawable.bg_report_add_note, composer, 0)
                        // The image is 32dp tall and 85dp wide and centred horizontally in the
                        // column. The other branch uses the same size so the card height does not
                        // change between them.
                        val modifier3 = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(scope1.align(companion, companion1.getCenterHorizontally()), Dp.constructor_impl(32f)), Dp.constructor_impl(85f))
                        // Keyed on onAction so the forwarded call always reaches the current
                        // callback.
                        val changed1 = composer.changed(onAction)
                        var o4 = composer.rememberedValue()
                        if (changed1 || o4 == Composer.Companion.getEmpty()) {
                            o4 = ForwardingAction(11, onAction)
                            composer.updateRememberedValue(o4)
                        }
                        ImageKt.Image(painter, "\u8865\u5145\u4e00\u4e0b", appClickable(modifier3, null, false, false, null, o4 as () -> Unit, 31), null, null, 0.0f, null, composer, 48, 120)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1693300413)
                        val painter = PainterResources_androidKt.painterResource(com.evtalio.ai.R.drawable.bt_report_upgrade_now, composer, 0)
                        val modifier3 = SizeKt.width_3ABfNKs(SizeKt.height_3ABfNKs(scope1.align(companion, companion1.getCenterHorizontally()), Dp.constructor_impl(32f)), Dp.constructor_impl(85f))
                        val changed1 = composer.changed(onAction)
                        var o4 = composer.rememberedValue()
                        if (changed1 || o4 == Composer.Companion.getEmpty()) {
                            o4 = ForwardingAction(10, onAction)
                            composer.updateRememberedValue(o4)
                        }
                        ImageKt.Image(painter, "\u7acb\u5373\u66f4\u65b0", appClickable(modifier3, null, false, false, null, o4 as () -> Unit, 31), null, null, 0.0f, null, composer, 48, 120)
                        composer.endReplaceGroup()
                    }
                    // Closes the card's outer column opened at the start of this branch.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Both branches return Unit to satisfy the Any return type of invoke.
                return Unit
            }
        }
    }
}
