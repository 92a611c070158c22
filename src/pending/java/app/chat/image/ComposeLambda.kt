/*
 * Runs one of thirteen bodies, chosen by kind, each closing over captured. Most bodies draw parts
 * of the chat, about, address-edit, avatar, theme and VIP screens by driving a Composer directly.
 * Kinds 1 and 5 forward route-building and paging calls, kind 9 forwards a Throwable, and any
 * other kind releases a Semaphore. Every composable body follows one pattern: cast p1 to a layout
 * scope, p2 to the Composer and p3 to the changed-flags Int; skip the group when the flags allow
 * it; otherwise emit content, opening and closing its own Row, Column or Box nodes in matched
 * pairs. Callbacks handed to child composables sit in remembered slots and are rebuilt only when
 * the values they depend on report a change, so the order of rememberedValue and changed calls
 * must stay the same on every pass.
 */
package app.chat.image

import app.dispatch.SwitchInvoker
import address.AddressDefaults
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.m_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.h
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteSerializerKt

import app.widget.button.AppButtonsKt

import coil3.compose.r
import coil3.disk.j

import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.AppVmHolder
import com.evtalio.ai.R
import com.evtalio.ai.base.AppClickableKt
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.AppTextViewKt
import com.evtalio.ai.base.ModifierExt
import com.evtalio.ai.data.VersionCheckVO
import com.evtalio.ai.feature.about.AboutActivity
import com.evtalio.ai.feature.about.AboutActivityKt
import com.evtalio.ai.feature.address.Address
import com.evtalio.ai.feature.address.feature.edit.AddressEditAction
import com.evtalio.ai.feature.address.feature.edit.AddressEditActivity
import com.evtalio.ai.feature.address.feature.edit.AddressField
import com.evtalio.ai.feature.address.feature.edit.AddressFieldListener
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.chat.ChatTextFormatter
import com.evtalio.ai.feature.chat.HeaderConfig
import com.evtalio.ai.feature.chat.feature.ws.model.ChatResp
import com.evtalio.ai.feature.chat.model.IChatMsg.ReceiveTextMsg
import com.evtalio.ai.feature.chat.model.IChatMsg.SendTextMsg
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.PageReq
import com.evtalio.ai.feature.food_history.FoodHistoryActivity
import com.evtalio.ai.feature.food_history.FoodHistoryPageMapper
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarComposables2
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import com.evtalio.ai.feature.theme.ThemeChoiceAction
import com.evtalio.ai.feature.theme.ThemeVisibilityAction
import com.evtalio.ai.feature.theme.data.Theme
import com.evtalio.ai.feature.vip.VipInfo
import com.evtalio.ai.web.CollectionsOverflow
import com.th.android.widget.SpacerComposables

import app.dialog2.ConfirmDialogKt

import logging.AppLogger

import menu.MenuItemKt

import chatcard.ReceiveFoodCardKt

import strings.StringConcat

import titlebar.TitleBarKt

import toggle.AppSwitchKt
import com.blankj.utilcode.util.AppUtils

/**
 * Shared lambda for several screens: [kind] picks the body that [invoke] runs,
 * [captured] is the value that body closes over.
 */
class ComposeLambda(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Draws a received text message, so captured must be a ReceiveTextMsg. The text is split into
     * lines, heading prefixes become span styles, and inline styling goes to
     * ChatTextFormatter.appendInlineStyled. The finished AnnotatedString is shown with RichText
     * inside 20 dp horizontal and 11 dp vertical padding.
     */
    private fun renderReceiveContainer(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // The changed flags decide whether this group may be skipped. With flags 16, (16 and 0x11)
        // is 16, so parametersChanged is false and the composer may skip; with flags 0 the result
        // is 0, which differs from 16, so the body runs.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // Trace events are recorded only while tracing is active, and each traceEventStart is
            // paired with the traceEventEnd under the same guard further down.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-320722921, intValue, -1, "com.evtalio.ai.feature.chat.component.receive_msg.ReceiveMsgView.<anonymous>.<anonymous> (ReceiveMsgView.kt:99)")
            }
            val modifier: Modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(20), Dp.constructor_impl(11))
            val text = (captured as ReceiveTextMsg).getText()

            // A second trace section nested in the first. Its traceEventEnd follows the try/catch
            // and the outer one follows RichText, so both ends must stay in this order for the
            // sections to nest correctly.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(534340480, 0, -1, "com.evtalio.ai.feature.chat.fixStyleAnnotated (ChatFormatUtil.kt:107)")
            }
            // Two style pairs are built here. style and style2 are both white, 16 sp, semibold,
            // using AppFonts.semiBoldFont; style3 and style4 are both white, 15 sp, medium, using
            // AppFonts.mediumFont.
            val sp = TextUnitKt.getSp(16)
            val semiBold: FontWeight = FontWeight.Companion.getSemiBold()
            val semiBoldFont: FontFamily = AppFonts.semiBoldFont
            val white = Color.Companion.getWhite_0d7_KjU()
            val family: FontFamily = semiBoldFont
            val style = SpanStyle(white, sp, semiBold, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            val sp2 = TextUnitKt.getSp(16)
            val semiBold2: FontWeight = FontWeight.Companion.getSemiBold()
            val white2 = Color.Companion.getWhite_0d7_KjU()
            val style2: SpanStyle = SpanStyle(white2, sp2, semiBold2, null, null, family, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            val sp3 = TextUnitKt.getSp(15)
            val medium: FontWeight = FontWeight.Companion.getMedium()
            val mediumFont: FontFamily = AppFonts.mediumFont
            val white3 = Color.Companion.getWhite_0d7_KjU()
            val family2: FontFamily = mediumFont
            val style3 = SpanStyle(white3, sp3, medium, null, null, family2, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            val sp4 = TextUnitKt.getSp(15)
            val medium2: FontWeight = FontWeight.Companion.getMedium()
            val white4 = Color.Companion.getWhite_0d7_KjU()
            val style4: SpanStyle = SpanStyle(white4, sp4, medium2, null, null, family2, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            // Heading prefixes, longest first, each with its span style
            val headerConfigs = CollectionsOverflow.listOf(HeaderConfig("######", style4), HeaderConfig("#####", style4), HeaderConfig("####", style3), HeaderConfig("###", style2), HeaderConfig("##", style), HeaderConfig("#", style))
            val white5 = Color.Companion.getWhite_0d7_KjU()
            val medium3: FontWeight = FontWeight.Companion.getMedium()
            val sp5 = TextUnitKt.getSp(15)
            // style5 and style6 are identical white 15 sp medium styles. They are only passed to
            // appendInlineStyled, which applies them inside each line.
            val style5: SpanStyle = SpanStyle(white5, sp5, medium3, null, null, family2, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            val white6 = Color.Companion.getWhite_0d7_KjU()
            val medium4: FontWeight = FontWeight.Companion.getMedium()
            val sp6 = TextUnitKt.getSp(15)
            val style6: SpanStyle = SpanStyle(white6, sp6, medium4, null, null, family2, null, 0L, null, null, null, 0L, null, null, null, null, 65496, null)
            // Holds either the styled result or, if building throws, the plain fallback.
            var string: AnnotatedString
            // Any exception while building is logged, and the message is then shown as the raw
            // text with no spans, so a bad line never blanks the bubble.
            try {
                val builder: AnnotatedString.Builder = AnnotatedString.Builder(0, 1, null)
                // Splitting on "\n" always yields at least one element. Text with no line breaks
                // becomes a single line, and an empty text becomes one empty line, so no separator
                // is added.
                val list = text.split(*arrayOf("\n"))
                val it = list.iterator()
                // index tracks the current line's position so the separator after the last line
                // can be left out.
                var index = 0
                while (it.hasNext()) {
                    val nextIndex = index + 1
                    val line = it.next() as String
                    var content: String
                    // List items lose their "- " marker
                    if (line.startsWith("- ", false)) {
                        // substring(2) drops exactly the two marker characters. "- ## Tip" becomes
                        // "## Tip" and still goes through heading matching below, so a list item
                        // can also be a heading.
                        val rest = line.substring(2)
                        content = "" + rest
                    } else {
                        content = line
                    }
                    // The first matching prefix wins, so the longest-first order keeps "###" lines
                    // from being caught by "#". For "### Total" the loop stops at "###", pushes
                    // style2 and leaves "Total".
                    val it2 = headerConfigs.iterator()
                    var hasMatch = false
                    while (it2.hasNext()) {
                        val config = it2.next() as HeaderConfig
                        if (content.startsWith(config.header, false)) {
                            // The style is pushed before the line's content is appended, so the
                            // whole line carries the heading style. It is popped only when
                            // hasMatch is true, which keeps the builder's style stack balanced for
                            // plain lines.
                            builder.pushStyle(config.textStyle)
                            val stripped = content.removePrefix(config.header)
                            hasMatch = true
                            // No space is needed after the hashes: "#Note" and "# Note" both end
                            // up as "Note" after trim.
                            content = stripped.trim().toString()
                            break
                        }
                    }

                    // Heading bodies and plain lines alike go through inline styling. For headings
                    // this happens while the heading span is still open, so inline spans nest
                    // inside it.
                    ChatTextFormatter.appendInlineStyled(builder, style5, style6, content)
                    if (hasMatch) {
                        builder.pop()
                    }
                    // A newline goes between lines but not after the last one. Three input lines
                    // get two separators, so the line count and a missing trailing newline are
                    // preserved.
                    if (index != list.size - 1) {
                        builder.append("\n")
                    }
                    index = nextIndex
                }


                // Built only after every line is appended; an exception part-way discards the
                // partial builder and falls back to the raw text.
                string = builder.toAnnotatedString()
            } catch (e: Exception) {
                AppLogger.INSTANCE.e(e)
                string = AnnotatedString(text, null, 2, null)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }

            // RichText gets a white base color, 14 sp text and 20 sp line height. Heading spans
            // override size, weight and font only where they were pushed.
            AppTextViewKt.RichText(string, modifier, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(14), 0, 0, null, TextUnitKt.getSp(20), composer, 12586416, 368)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping is allowed, the composer keeps the output of the previous pass for
            // this group.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Each branch casts p1 to p3 to the types its kind expects, so calling with the wrong kind for
     * the arguments fails with a ClassCastException. Branches that compose return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Written only by kind 6; it keeps its initial value when the user info has no avatar.
        var avatarUrl = ""
        val a1 = Unit
        when (kind) {
            0 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(236606142, intValue, -1, "com.evtalio.ai.feature.chat.component.send_image.SendImageView.<anonymous> (SendImageView.kt:20)")
                    }
                    // Fixed 150 by 200 dp frame with corners rounded by 12. ContentScale.Crop
                    // fills the frame and trims whatever overflows, so images of any aspect ratio
                    // keep the same bubble size.
                    val modifier: Modifier = ModifierExt.roundCorner(SizeKt.size_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(150), Dp.constructor_impl(200)), 12)
                    val crop: ContentScale = ContentScale.Companion_2.getCrop()
                    // captured, taken as a Comparable, goes to r.a together with the frame
                    // modifier and crop scaling.
                    r.a(captured as Comparable<*>, "", modifier, null, crop, composer, 1572912, 1976)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            1 -> {
                val intValue = p1 as Int
                val name = p2 as String
                val type = p3 as NavType<*>
                // Passes the captured RouteBuilder, the argument index, its name and its NavType
                // on to RouteSerializerKt.d and returns that call's result as the lambda's result.
                return RouteSerializerKt.d(captured as RouteBuilder<*>, intValue, name, type)
            }
            2 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1078159165, intValue, -1, "com.evtalio.ai.feature.chat.component.send_text.SendTextView.<anonymous> (SendText.kt:17)")
                    }
                    val modifier: Modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(20), Dp.constructor_impl(11))
                    // captured must be a SendTextMsg. Its text is shown unstyled, with the same
                    // padding, 14 sp size and 20 sp line height as received text, so sent and
                    // received bubbles line up.
                    val text = (captured as SendTextMsg).getText()
                    val sp = TextUnitKt.getSp(14)
                    val sp2 = TextUnitKt.getSp(20)

                    AppTextViewKt.PlainText(text, modifier, ColorKt.Color(4294967295L), sp, 0, 0, null, sp2, null, composer, 12586416, 880.toInt())
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1590194890, intValue, -1, "com.evtalio.ai.feature.about.AboutActivity.onCreate.<anonymous>.<anonymous> (AboutActivity.kt:49)")
                    }
                    // observeAsState recomposes this body whenever the view model's state LiveData
                    // posts. Its value stays null until the first post, which is handled at
                    // hasNewVersion below.
                    val state2 = LiveDataAdapterKt.observeAsState((captured as AboutActivity).viewModel.getValue().state, composer, 0)
                    TitleBarKt.TitleBar("", false, false, null, composer, 6, 62)
                    // Horizontal padding of 30 dp only; the vertical padding keeps its default.
                    var modifier: Modifier = PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion_2, Dp.constructor_impl(30), 0.0f, 2, null)
                    var arrangement = Arrangement.INSTANCE
                    var policy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion_2.getStart(), composer, 0)
                    var currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    // Folds the Long composite key into an Int by xoring its high and low 32 bits.
                    // A key of 0x0000000100000002 gives 1 xor 2, which is 3.
                    var keyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    var currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    var modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    var companion2 = ComposeUiNode.Companion_2
                    val constructor = companion2.getConstructor()
                    // A node can only be emitted when the composer has an applier; otherwise
                    // invalidApplier is called before any node work.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is built from the constructor; on
                    // later passes the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer1 = Updater.constructor_impl(composer)
                    // The node's measure policy and composition locals are set through a_2.k on
                    // the updater.
                    val setKeyHash = androidx.collection.a_2.k(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    // The block guarded here runs only while inserting or when the remembered
                    // value differs from keyHash, so an unchanged key costs no write on
                    // recomposition.
                    if (composer1.getInserting() || composer1.rememberedValue() != keyHash) {
                        androidx.collection.a_2.x(setKeyHash, keyHash, composer1, keyHash)
                    }
                    // Attaches the materialized modifier to the node just created or reused.
                    Updater.set_impl_2(composer1, modifier1, companion2.getSetModifier())
                    val scope1: ColumnScope = ColumnScopeInstance.INSTANCE
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20)), composer, 6)
                    val painter: Painter = PainterResources_androidKt.painterResource(R.drawable.ic_launcher_about, composer, 0)
                    val companion: Modifier.Companion = Modifier.Companion_2
                    val logoSize = 90f
                    // The logo is a 90 by 90 dp square centered horizontally inside the column.
                    val height: Modifier = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl(logoSize)), Dp.constructor_impl(logoSize))
                    val companion3 = Alignment.Companion_2
                    ImageKt.Image(painter, "知食App logo", scope1.align(height, companion3.getCenterHorizontally()), null, null, 0.0f, null, composer, 48, 120)
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(2)), composer, 6)
                    // The version line shows AppUtils.getAppVersionName() joined through concat2,
                    // in 13 sp text centered under the logo.
                    val versionText = StringConcat.concat2("", AppUtils.getAppVersionName())
                    val versionColor = ColorKt.Color(4286348412L)
                    val sp = TextUnitKt.getSp(13)
                    val align: Modifier = scope1.align(Modifier.Companion_2, companion3.getCenterHorizontally())
                    TextKt.Text_Nvy7gAk(versionText, align, versionColor, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120)
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(24)), composer, 6)
                    val icMenuItemAgreement = R.drawable.ic_menu_item_agreement
                    // The three menu clicks are remembered with no keys, so each is built once by
                    // j with its own integer and then reused. Their rememberedValue reads must
                    // stay in this order because each one takes the next slot.
                    var agreementClick = composer.rememberedValue()
                    val companion4 = Composer.Companion_2
                    if (agreementClick == companion4.getEmpty()) {
                        agreementClick = j(25)
                        composer.updateRememberedValue(agreementClick)
                    }
                    MenuItemKt.MenuItem(icMenuItemAgreement, "", agreementClick as () -> Unit, composer, 432.toInt())
                    val itemGap = 15f
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(itemGap)), composer, 6)
                    val icMenuItemPrivacy = R.drawable.ic_menu_item_privacy
                    var privacyClick = composer.rememberedValue()
                    if (privacyClick == companion4.getEmpty()) {
                        privacyClick = j(26)
                        composer.updateRememberedValue(privacyClick)
                    }
                    MenuItemKt.MenuItem(icMenuItemPrivacy, "", privacyClick as () -> Unit, composer, 432.toInt())
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(itemGap)), composer, 6)
                    val icMenuItemRecorder = R.drawable.ic_menu_item_recorder
                    var recorderClick = composer.rememberedValue()
                    if (recorderClick == companion4.getEmpty()) {
                        recorderClick = j(27)
                        composer.updateRememberedValue(recorderClick)
                    }
                    MenuItemKt.MenuItem(icMenuItemRecorder, "", recorderClick as () -> Unit, composer, 432.toInt())
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(itemGap)), composer, 6)
                    var value = state2.getValue() as VersionCheckVO?
                    var hasNewVersion = value != null && !value.isLastVersion()
                    // Because the version click closes over state2, it is rebuilt through h
                    // whenever the composer reports the state object as changed.
                    val changed = composer.changed(state2)
                    var versionClick = composer.rememberedValue()
                    if (changed || versionClick == companion4.getEmpty()) {
                        versionClick = h(state2, 2)
                        composer.updateRememberedValue(versionClick)
                    }
                    AboutActivityKt.VersionItem(hasNewVersion, versionClick as () -> Unit, composer, 0)
                    // Closes the column node opened above; every startReusableNode in this body
                    // has exactly one endNode.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-876101269, intValue, -1, "com.evtalio.ai.feature.address.feature.edit.AddressEditActivity.onCreate.<anonymous>.<anonymous> (AddressEditActivity.kt:101)")
                    }
                    // captured must be an AddressEditActivity. Its viewModel supplies the state
                    // LiveData and the isEdit flag that chooses the title text.
                    val activity = captured as AddressEditActivity
                    val address3 = activity.viewModel.state
                    // AddressDefaults.empty() is the initial value, so the casts to Address below
                    // always have an object, even before the LiveData posts.
                    val observeAsState = LiveDataAdapterKt.observeAsState(address3, AddressDefaults.empty(), composer, 0)
                    TitleBarKt.TitleBar(if (activity.viewModel.isEdit) "" else "", false, false, null, composer, 0, 62)
                    var modifier: Modifier = PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion_2, Dp.constructor_impl(25), 0.0f, 2, null)
                    // Adds 20 dp top and 29 dp bottom padding on top of the 25 dp horizontal
                    // padding.
                    val outerModifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(modifier, 0.0f, Dp.constructor_impl(20), 0.0f, Dp.constructor_impl(29), 5, null)
                    val alignment = Alignment.Companion_2
                    // The outer box stacks the scrolling form and the bottom button; both are
                    // placed at TopStart unless they set their own alignment.
                    var policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                    var currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    var keyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    var currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    var modifier1 = ComposedModifierKt.materializeModifier(composer, outerModifier)
                    val uiNode = ComposeUiNode.Companion_2
                    val constructor = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    val setKeyHash = androidx.collection.a_2.k(uiNode, composer2, policy, composer2, currentCompositionLocalMap)
                    if (composer2.getInserting() || composer2.rememberedValue() != keyHash) {
                        androidx.collection.a_2.x(setKeyHash, keyHash, composer2, keyHash)
                    }
                    Updater.set_impl_2(composer2, modifier1, uiNode.getSetModifier())
                    val scope2 = BoxScopeInstance.INSTANCE
                    modifier = Modifier.Companion_2
                    val inset = 20f
                    // Applied in order: fill the height, scroll vertically, round the corners by
                    // 20, paint the background, pad 25 dp horizontally, then pad 20 dp at the top
                    // and 22 dp at the bottom. Reordering changes what is scrolled and what is
                    // padded.
                    val padding: Modifier = PaddingKt.`padding_qDBjuR0$default`(PaddingKt.`padding_VpY3zN4$default`(BackgroundKt.`background_bw27NRU$default`(ModifierExt.roundCorner(ScrollKt.`verticalScroll$default`(SizeKt.`fillMaxHeight$default`(modifier, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null), inset), ColorKt.Color(4281019179L), null, 2, null), Dp.constructor_impl(25), 0.0f, 2, null), 0.0f, Dp.constructor_impl(inset), 0.0f, Dp.constructor_impl(22), 5, null)
                    val arrangement2 = Arrangement.INSTANCE
                    val policy1 = ColumnKt.columnMeasurePolicy(arrangement2.getTop(), alignment.getStart(), composer, 0)
                    val currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val keyHash2 = (currentCompositeKeyHashCode2 xor (currentCompositeKeyHashCode2 ushr 32)).toInt()
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val modifier2 = ComposedModifierKt.materializeModifier(composer, padding)
                    val constructor2 = uiNode.getConstructor()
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
                    val setKeyHash2 = androidx.collection.a_2.k(uiNode, composer3, policy1, composer3, currentCompositionLocalMap2)
                    if (composer3.getInserting() || composer3.rememberedValue() != keyHash2) {
                        androidx.collection.a_2.x(setKeyHash2, keyHash2, composer3, keyHash2)
                    }
                    Updater.set_impl_2(composer3, modifier2, uiNode.getSetModifier())
                    val columnScopeInstance = ColumnScopeInstance.INSTANCE
                    val username = (observeAsState.getValue() as Address).getUsername()
                    // The username input is capped at 25; the phone input at 11, and the detail
                    // input is given no cap.
                    val usernameLimit = 25
                    val changedInstance = composer.changedInstance(activity)
                    val changed = composer.changed(observeAsState)
                    var value = composer.rememberedValue()
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // one uses a composer slot, so with || a true first check would skip the
                    // second and shift every later slot.
                    if (changedInstance or changed || value == Composer.Companion_2.getEmpty()) {
                        // The four AddressFieldListener instances differ only in the integer 0 to
                        // 3. In that order they feed the username, phone, detail and
                        // default-switch controls.
                        val action = AddressFieldListener(activity, observeAsState, 0)
                        composer.updateRememberedValue(action)
                        value = action
                    }
                    AddressField.InputItem("", username, usernameLimit, "", null, value as (String) -> Unit, composer, 3462.toInt(), 16)
                    val fieldGap = 18f
                    SpacerComposables.VerticalSpace(Dp.constructor_impl(fieldGap), composer, 6)
                    val phoneNo = (observeAsState.getValue() as Address).getPhoneNo()
                    // Copies the default keyboard options with only the keyboard type set to
                    // phone, giving the phone field a numeric-style keyboard.
                    val options = KeyboardOptions.`copy_INvB4aQ$default`(KeyboardOptions.Companion.getDefault(), 0, null, KeyboardType.Companion.getPhone_PjHm6EE(), 0, null, null, null, 123, null)
                    val phoneLimit = 11
                    val changedInstance2 = composer.changedInstance(activity)
                    val changed2 = composer.changed(observeAsState)
                    var value2 = composer.rememberedValue()
                    if (changedInstance2 or changed2 || value2 == Composer.Companion_2.getEmpty()) {
                        val addressFieldListener = AddressFieldListener(activity, observeAsState, 1)
                        composer.updateRememberedValue(addressFieldListener)
                        value2 = addressFieldListener
                    }
                    AddressField.InputItem("", phoneNo, phoneLimit, "请填写手机号码", options, value2 as (String) -> Unit, composer, 3462, 0)
                    SpacerComposables.VerticalSpace(Dp.constructor_impl(fieldGap), composer, 6)
                    val areaDesc = (observeAsState.getValue() as Address).areaDesc()
                    val changedInstance3 = composer.changedInstance(activity)
                    val changed3 = composer.changed(observeAsState)
                    var value3 = composer.rememberedValue()
                    if (changedInstance3 or changed3 || value3 == Composer.Companion_2.getEmpty()) {
                        // AddressEditAction with 0 is the SelectItem click; the one built with 1
                        // below is the bottom button's click. Both are keyed the same way as the
                        // listeners.
                        val addressEditAction = AddressEditAction(activity, observeAsState, 0)
                        composer.updateRememberedValue(addressEditAction)
                        value3 = addressEditAction
                    }
                    AddressField.SelectItem("", areaDesc, value3 as () -> Unit, composer, 54.toInt())
                    SpacerComposables.VerticalSpace(Dp.constructor_impl(fieldGap), composer, 6)
                    val detail = (observeAsState.getValue() as Address).getDetail()
                    val changedInstance4 = composer.changedInstance(activity)
                    val changed4 = composer.changed(observeAsState)
                    var value4 = composer.rememberedValue()
                    if (changedInstance4 or changed4 || value4 == Composer.Companion_2.getEmpty()) {
                        val addressFieldListener2 = AddressFieldListener(activity, observeAsState, 2)
                        composer.updateRememberedValue(addressFieldListener2)
                        value4 = addressFieldListener2
                    }
                    AddressField.InputItem("", detail, null, "街道、小区门牌号等", null, value4 as (String) -> Unit, composer, 3078.toInt(), 20)
                    SpacerComposables.VerticalSpace(Dp.constructor_impl(fieldGap), composer, 6)
                    // The label gets weight 1 through p0_2.a with 1.0f, so it takes the remaining
                    // row width and the switch sits after it.
                    val policy2 = RowKt.rowMeasurePolicy(arrangement2.getStart(), alignment.getTop(), composer, 0)
                    val currentCompositeKeyHashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    // The same key fold as above with the operands swapped; xor is commutative, so
                    // the result is identical.
                    val keyHash3 = (currentCompositeKeyHashCode3 ushr 32 xor currentCompositeKeyHashCode3).toInt()
                    var currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
                    var modifier3 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion_2)
                    var constructor3 = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor3)
                    } else {
                        composer.useNode()
                    }
                    val composer4 = Updater.constructor_impl(composer)
                    var setKeyHash3 = androidx.collection.a_2.k(uiNode, composer4, policy2, composer4, currentCompositionLocalMap3)
                    if (composer4.getInserting() || composer4.rememberedValue() != keyHash3) {
                        androidx.collection.a_2.x(setKeyHash3, keyHash3, composer4, keyHash3)
                    }
                    Updater.set_impl_2(composer4, modifier3, uiNode.getSetModifier())
                    AddressField.LabelText("设为默认地址", p0_2.a(RowScopeInstance.INSTANCE, Modifier.Companion_2, 1.0f, false, 2, null), composer, 6, 0)
                    val default = (observeAsState.getValue() as Address).isDefault()
                    val changedInstance5 = composer.changedInstance(activity)
                    val changed5 = composer.changed(observeAsState)
                    var value5 = composer.rememberedValue()
                    if (changedInstance5 or changed5 || value5 == Composer.Companion_2.getEmpty()) {
                        val addressFieldListener3 = AddressFieldListener(activity, observeAsState, 3)
                        composer.updateRememberedValue(addressFieldListener3)
                        value5 = addressFieldListener3
                    }
                    AppSwitchKt.AppSwitch(default, value5 as (Boolean) -> Unit, composer, 0)
                    // Closes the Row, then the Column. The button that follows is therefore a
                    // child of the outer Box, not of the scrolling form.
                    composer.endNode()
                    composer.endNode()
                    // The button fills the width and aligns to the Box's BottomEnd, so it stays at
                    // the bottom, drawn over the form rather than scrolling with it.
                    val align = scope2.align(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null), alignment.getBottomEnd())
                    val changedInstance6 = composer.changedInstance(activity)
                    val changed6 = composer.changed(observeAsState)
                    var value6 = composer.rememberedValue()
                    if (changedInstance6 or changed6 || value6 == Composer.Companion_2.getEmpty()) {
                        val addressEditAction2 = AddressEditAction(activity, observeAsState, 1)
                        composer.updateRememberedValue(addressEditAction2)
                        value6 = addressEditAction2
                    }
                    AppButtonsKt.AppButton("", align, value6 as () -> Unit, composer, 6, 0)
                    // Closes the outer Box opened at the start of this body.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            5 -> {
                val intValue: Int = p1 as Int
                val intValue2: Int = p2 as Int
                val record: FoodAnalysisHistoryPageData.Record = p3 as FoodAnalysisHistoryPageData.Record
                // captured must be a FoodHistoryActivity. Its repo is queried with PageReq built
                // from p1 and p2, and the result is mapped through FoodHistoryPageMapper.INSTANCE.
                val f = (captured as FoodHistoryActivity).repo
                val queryAnalysisHistory = f.queryAnalysisHistory(PageReq(intValue, intValue2))
                val function1 = FoodHistoryPageMapper.INSTANCE
                val map = queryAnalysisHistory.map(function1)
                return map
            }
            6 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1319035870, intValue, -1, "com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity.onCreate.<anonymous>.<anonymous> (MyAvatarActivity.kt:75)")
                    }
                    // The non-null assertion requires the user-info LiveData to already hold a
                    // value; a null value throws a NullPointerException.
                    val value: Any = LiveDataAdapterKt.observeAsState(AppVmHolder.instance().getUserInfo(), composer, 0).getValue()!!
                    val avatar: String? = (value as UserInfo).getAvatar()
                    if (avatar != null) {
                        avatarUrl = avatar
                    }
                    // captured must be a MyAvatarActivity. The avatar click is a SwitchInvoker
                    // built with 23 and rebuilt only when the activity instance changes.
                    val activity = captured as MyAvatarActivity
                    val changedInstance = composer.changedInstance(activity)
                    var value2 = composer.rememberedValue()
                    if (changedInstance || value2 == Composer.Companion_2.getEmpty()) {
                        val action = SwitchInvoker(activity, 23)
                        composer.updateRememberedValue(action)
                        value2 = action
                    }
                    MyAvatarComposables2.AvatarContent(avatarUrl, value2 as () -> Unit, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            7 -> {
                val scope = p1 as ColumnScope
                val composer: Composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1648413202, intValue, -1, "com.evtalio.ai.feature.theme.ChoiceThemeActivity.onCreate.<anonymous>.<anonymous> (ChoiceThemeActivity.kt:69)")
                    }
                    val activity = captured as ChoiceThemeActivity
                    val observeAsState = LiveDataAdapterKt.observeAsState(activity.viewModel.state, composer, 0)
                    val observeAsState2 = LiveDataAdapterKt.observeAsState(activity.viewModel.selectedTheme, composer, 0)
                    // A null theme list is treated as empty, so LazyRow content and the dialog's
                    // search below both work before the first post.
                    var value = observeAsState.getValue() as List<Theme>?
                    if (value == null) {
                        value = emptyList()
                    }
                    var value2 = composer.rememberedValue()
                    if (value2 == Composer.Companion_2.getEmpty()) {
                        // The dialog's visibility starts as false and is remembered with no keys,
                        // so it survives recomposition and changes only through the callbacks that
                        // hold value3.
                        val mutableState = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                        composer.updateRememberedValue(mutableState)
                        value2 = mutableState
                    }
                    // Whether the apply-theme confirmation is shown
                    val value3 = value2 as MutableState<Boolean>
                    TitleBarKt.TitleBar("", false, false, null, composer, 6, 62)
                    val padding: Modifier = PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxHeight$default`(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null), 0.0f, 1, null), Dp.constructor_impl(25), 0.0f, 2, null)
                    val topStart = Arrangement.INSTANCE.getTop()
                    val alignment = Alignment.Companion_2
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(topStart, alignment.getStart(), composer, 0)
                    val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val keyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    var currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    var modifier: Modifier = ComposedModifierKt.materializeModifier(composer, padding)
                    val uiNode = ComposeUiNode.Companion_2
                    val constructor = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val composer5 = Updater.constructor_impl(composer)
                    val setKeyHash = androidx.collection.a_2.k(uiNode, composer5, columnMeasurePolicy, composer5, currentCompositionLocalMap)
                    if (composer5.getInserting() || composer5.rememberedValue() != keyHash) {
                        androidx.collection.a_2.x(setKeyHash, keyHash, composer5, keyHash)
                    }
                    Updater.set_impl_2(composer5, modifier, uiNode.getSetModifier())
                    val columnScope = ColumnScopeInstance.INSTANCE
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(5)), composer, 6)
                    // The LazyRow content built by m_2 closes over the list, the selected-theme
                    // state and the activity, so it is rebuilt when any of the three reports a
                    // change.
                    val changedInstance3 = composer.changedInstance(value)
                    val changed = composer.changed(observeAsState2)
                    val changedInstance4 = composer.changedInstance(activity)
                    var value4 = composer.rememberedValue()
                    if (changedInstance3 or changed or changedInstance4 || value4 == Composer.Companion_2.getEmpty()) {
                        val themeRowContent = m_2(value, observeAsState2, 19, activity)
                        composer.updateRememberedValue(themeRowContent)
                        value4 = themeRowContent
                    }
                    LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, null, value4 as LazyListScope.() -> Unit, composer, 0, 511)
                    val gap = 20f
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(gap)), composer, 6)
                    // The detail image sits in a vertically scrolling box between the theme row
                    // and the apply button.
                    val verticalScroll = ScrollKt.`verticalScroll$default`(androidx.compose.foundation.layout.m_2.a(columnScope, Modifier.Companion_2, 1.0f, false, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                    val boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
                    val currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val keyHash2 = (currentCompositeKeyHashCode2 xor (currentCompositeKeyHashCode2 ushr 32)).toInt()
                    val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
                    val composeUiNode: Modifier = ComposedModifierKt.materializeModifier(composer, verticalScroll)
                    val constructorFunc = uiNode.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructorFunc)
                    } else {
                        composer.useNode()
                    }
                    val composer6 = Updater.constructor_impl(composer)
                    val setKeyHash2 = androidx.collection.a_2.k(uiNode, composer6, boxMeasurePolicy, composer6, currentCompositionLocalMap2)
                    if (composer6.getInserting() || composer6.rememberedValue() != keyHash2) {
                        androidx.collection.a_2.x(setKeyHash2, keyHash2, composer6, keyHash2)
                    }
                    Updater.set_impl_2(composer6, composeUiNode, uiNode.getSetModifier())
                    val boxScopeInstance = BoxScopeInstance.INSTANCE

                    var contentScale2 = ContentScale.Companion_2.getFillWidth()
                    val modifier4 = ModifierExt.roundCorner(SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null), 10)
                    // Shows the selected theme's detail image at full width with 10 dp rounded
                    // corners. With no selected theme, themeDetail keeps its fallback string.
                    val value5 = observeAsState2.getValue() as Theme?
                    var themeDetail = value5?.getThemeDetail() ?: ""


                    r.a(themeDetail, "主题说明图片", modifier4, null, contentScale2, composer, 1572912, 1976)

                    composer.endNode()
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(gap)), composer, 6)


                    val value6 = observeAsState2.getValue() as Theme?
                    var chooseFlag = value6 != null && value6.getChooseFlag()
                    val painterResource = PainterResources_androidKt.painterResource(if (chooseFlag) R.drawable.ic_apply_theme_already_applied else R.drawable.ic_apply_theme_bt, composer, 0)
                    val value7 = observeAsState2.getValue() as Theme?
                    val applied = if (value7 != null) value7.getChooseFlag() else false
                    var cdText: String = if (applied) "当前正在应用此主题" else "应用此主题按钮"

                    val modifier1 = SizeKt.`fillMaxWidth$default`(Modifier.Companion_2, 0.0f, 1, null)

                    // Keyed on chooseFlag, because ThemeVisibilityAction captures that flag
                    // together with the dialog state.
                    val changedInstance5 = composer.changed(chooseFlag)
                    var value8: Any? = composer.rememberedValue()


                    if (changedInstance5 || value8 == Composer.Companion_2.getEmpty()) {
                        val themeVisibilityAction = ThemeVisibilityAction(chooseFlag, value3, 0)
                        composer.updateRememberedValue(themeVisibilityAction)
                        value8 = themeVisibilityAction
                    }

                    val clickabled = AppClickableKt.appClickable(modifier1, null, false, false, null, value8 as () -> Unit, 31)


                    ImageKt.Image(painterResource, cdText, clickabled, null, null, 0.0f, null, composer, 0, 120)


                    val bottomGap: Float = 40f

                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(bottomGap)), composer, 6)
                    // Closes the column node; the scrolling box inside it was already closed after
                    // the detail image.
                    composer.endNode()

                    // The dialog lives in its own replace group. Each branch opens a group with a
                    // different key, so toggling the dialog replaces the group's slots instead of
                    // matching them, and endReplaceGroup closes whichever one was opened.
                    if (value3.getValue()) {
                        composer.startReplaceGroup(-775406543)
                        // theme2 is the first listed theme whose chooseFlag is true. When one
                        // exists, the message joins the selected theme's name with it through
                        // concat5; otherwise only the selected name is used, through concat3.
                        val theme2 = value.firstOrNull { theme -> theme.getChooseFlag() }
                        val useThemeText: String
                        if (theme2 != null) {
                            val themeName = (observeAsState2.getValue() as Theme?)?.getThemeName()
                            val newThemeName = theme2.getThemeName()
                            useThemeText = StringConcat.concat5("", themeName, "主题替换当前的", newThemeName, "")
                        } else {
                            val themeName = (observeAsState2.getValue() as Theme?)?.getThemeName()
                            useThemeText = StringConcat.concat3("", themeName, "")
                        }

                        var description = ""
                        if (theme2 != null) {
                            description = ""
                        }

                        var value9 = composer.rememberedValue()
                        if (value9 == Composer.Companion_2.getEmpty()) {
                            // The first dialog callback is a ToggleStateAction over value3, built
                            // with 25 and remembered once. The second, a ThemeChoiceAction, is
                            // rebuilt when the activity or the selected-theme state changes.
                            val toggleStateAction = ToggleStateAction(value3, 25)
                            composer.updateRememberedValue(toggleStateAction)
                            value9 = toggleStateAction
                        }

                        val changedInstance7 = composer.changedInstance(activity)
                        val changed2 = composer.changed(observeAsState2)
                        var value10 = composer.rememberedValue()
                        if (changedInstance7 or changed2 || value10 == Composer.Companion_2.getEmpty()) {
                            val themeChoiceAction = ThemeChoiceAction(activity, observeAsState2)
                            composer.updateRememberedValue(themeChoiceAction)
                            value10 = themeChoiceAction
                        }
                        ConfirmDialogKt.ConfirmDialog(null, useThemeText, description, null, value9 as () -> Unit, value10 as () -> Unit, composer, 24576, 73)

                    } else {
                        composer.startReplaceGroup(-780962704)
                    }

                    composer.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return a1
            }
            8 -> {
                val scope = p1 as BoxScope
                val composer3 = p2 as Composer
                val intValue = p3 as Int
                // When bits 6 of the flags carry no state for p1, changed(scope) is asked and 4 or
                // 2 is added. With flags 0 and an unchanged scope this gives 2, and (2 and 19) is
                // not 18, so the body runs; with flags 18 it equals 18 and the composer may skip.
                val value11 = if ((intValue and 6) == 0) {
                    intValue or (if (composer3.changed(scope)) 4 else 2)
                } else {
                    intValue
                }
                if (composer3.shouldExecute((value11 and 19) != 18, value11 and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1659850456, value11, -1, "com.evtalio.ai.feature.vip.component.confirm.ConfirmBuyView.<anonymous>.<anonymous>.<anonymous> (ConfirmBuyDialog.kt:159)")
                    }
                    var modifier1: Modifier = scope.align(Modifier.Companion_2, Alignment.Companion_2.getCenter())
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion_2.getTop(), composer3, 0)
                    val currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0)
                    val keyHash = (currentCompositeKeyHashCode xor (currentCompositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap()
                    val modifier2 = ComposedModifierKt.materializeModifier(composer3, modifier1)
                    val companion2 = ComposeUiNode.Companion_2
                    val constructor = companion2.getConstructor()
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer3.startReusableNode()
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor)
                    } else {
                        composer3.useNode()
                    }
                    val composer7 = Updater.constructor_impl(composer3)
                    val setKeyHash = androidx.collection.a_2.k(companion2, composer7, rowMeasurePolicy, composer7, currentCompositionLocalMap)
                    if (composer7.getInserting() || composer7.rememberedValue() != keyHash) {
                        androidx.collection.a_2.x(setKeyHash, keyHash, composer7, keyHash)
                    }
                    Updater.set_impl_2(composer7, modifier2, companion2.getSetModifier())
                    val rowScopeInstance = RowScopeInstance.INSTANCE
                    // The price comes from the captured VipInfo through concat2 and is shown as 22
                    // sp white medium text in a Row centered inside the box.
                    val text = StringConcat.concat2("", (captured as VipInfo).getPrice())
                    val sp = TextUnitKt.getSp(22)
                    AppTextViewKt.MediumText(text, null, Color.Companion.getWhite_0d7_KjU(), sp, null, 0, null, 0, 0, null, composer3, 3456, 1010)
                    composer3.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer3.skipToGroupEnd()
                }
                return a1
            }
            9 -> {
                // Forwards the Throwable to the captured function. Its result is dropped, and Unit
                // is returned.
                val cause = p1 as Throwable
                (captured as (Throwable) -> Any?).invoke(cause)
                return a1
            }
            10 -> {
                val scope = p1 as FlowRowScope
                val composer8 = p2 as Composer
                val value12 = p3 as Int
                if (composer8.shouldExecute((value12 and 0x11) != 16, value12 and 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2144193791, value12, -1, "com.evtalio.ai.feature.chat.component.receive_food_card.Item.<anonymous>.<anonymous> (ReceiveFoodCard.kt:156)")
                    }
                    // captured must be MealCardData. The four levels are emitted in a fixed order
                    // (protein, carbohydrate, fat, dietary fiber), each with its own color, and
                    // the FlowRow wraps them.
                    val data = captured as ChatResp.MsgData.MealCardData
                    val proteinLevel = data.getProteinLevel()
                    ReceiveFoodCardKt.NutrientLevel("", ColorKt.Color(4294928488L), composer8, proteinLevel, 432.toInt())
                    val carbohydrateLevel = data.getCarbohydrateLevel()
                    ReceiveFoodCardKt.NutrientLevel("", ColorKt.Color(4294940463L), composer8, carbohydrateLevel, 432.toInt())
                    val fatLevel = data.getFatLevel()
                    ReceiveFoodCardKt.NutrientLevel("", ColorKt.Color(4294954524L), composer8, fatLevel, 432.toInt())
                    val dietaryFiberLevel = data.getDietaryFiberLevel()
                    ReceiveFoodCardKt.NutrientLevel("", ColorKt.Color(4285656436L), composer8, dietaryFiberLevel, 432.toInt())
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer8.skipToGroupEnd()
                }
                return a1
            }
            // Kind 11 is handled in renderReceiveContainer.
            11 -> return renderReceiveContainer(p1, p2, p3)
            else -> {
                // Any kind outside 0 to 11 lands here. It casts p1 to Throwable and p2 to Unit,
                // then releases the captured Semaphore once per call, whatever the cause.
                val cause = p1 as Throwable
                val value = p2 as Unit
                (captured as kotlinx.coroutines.sync.Semaphore).release()
                return a1
            }
        }
    }
}
