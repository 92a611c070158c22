// The text savers, save() and the LineBreak / TextMotion fields read below are internal to compose ui-text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.text.ExperimentalTextApi::class)

package androidx.compose.ui.text

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldalor.businessbase.base.UploadFileVM
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.home.old.SwitchInitializer
import com.evtalio.ai.feature.mine.MinePage
import com.evtalio.ai.feature.mine.MineView
import com.evtalio.ai.feature.share.ShareVM
import com.evtalio.ai.feature.store.StorePage
import com.evtalio.ai.feature.user.PhoneLogin
import com.evtalio.ai.feature.vip.ShareInfo
import com.evtalio.ai.web.ShareActions
import com.th.android.widget.CommonSyncPrompt
import com.th.android.widget.VerticalSpacer
import app.ui.empty.MessageEmptyView
import ui.safearea.AppNavigationBar
import com.evtalio.ai.feature.share.ShareDialog
import web.WebView

/** Shared two-argument lambda; [a] selects which body runs. */
class f(@JvmField val a: Int) : (Any?, Any?) -> Any? {
    /**
     * Routes both lambda arguments by the value of a. Cases 0 to 9 read o as a SaverScope and o1
     * as a text value, and return its saveable form. Cases 10 and 11 read o as an Int and o1 as a
     * Double. Every later case reads o as a Composer and o1 as the changed-bits Int and renders
     * UI. An argument of the wrong type throws ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Values 0 to 28 have their own branch; 29, negatives and anything larger all reach the
        // final else branch.
        when (a) {
            // Builds a two-element list in a fixed order: the saved tag first, then the styles
            // saved through TextLinkStylesSaver. A restorer must read the entries back by these
            // positions. The SaverScope cast happens only while the second element is built.
            0 -> return (o1 as LinkAnnotation.Clickable).let { arrayListOf(save(it.tag), save(it.styles, TextLinkStylesSaver, o as SaverScope)) }
            // Casting o here only checks its type. The result is the saved verbatim string alone,
            // so restoring needs just that one value.
            1 -> return (o1 as VerbatimTtsAnnotation).let { o as SaverScope; save(it.verbatim) }
            // Saves only the url string of the annotation. Nothing else is kept, so that string is
            // everything a restorer gets back.
            2 -> return (o1 as UrlAnnotation).let { o as SaverScope; save(it.url) }
            // Uses with(ParagraphStyleSaver) to bring the saver's SaverScope.save extension into
            // scope, so the call delegates to that saver instead of building a list here.
            3 -> return with(ParagraphStyleSaver) { (o as SaverScope).save(o1 as ParagraphStyle) }
            // Delegates to SpanStyleSaver, the same way the paragraph case uses its saver.
            4 -> return with(SpanStyleSaver) { (o as SaverScope).save(o1 as SpanStyle) }
            // Delegates to TextLinkStylesSaver. Case 0 also uses this saver for the styles of a
            // clickable link.
            5 -> return with(TextLinkStylesSaver) { (o as SaverScope).save(o1 as TextLinkStyles) }
            // Returns two entries in order: includeFontPadding first, then emojiSupportMatch.
            // Swapping them would restore each value into the other field.
            6 -> return (o1 as PlatformParagraphStyle).let { o as SaverScope; arrayListOf(save(it.includeFontPadding), save(it.emojiSupportMatch)) }
            // Returns the mask field as it is, without passing it through save. The saved form is
            // that single value and not a list.
            7 -> return (o1 as LineBreak).let { o as SaverScope; it.mask }
            // Saves linearity and then subpixelTextPositioning, as a two-element list in that
            // order.
            8 -> return (o1 as TextMotion).let { o as SaverScope; arrayListOf(save(it.linearity), save(it.subpixelTextPositioning)) }
            // Delegates to the saver on the TextFieldValue companion, so text, selection and
            // composition are saved in whatever form that saver defines.
            9 -> return with(TextFieldValue.Saver) { (o as SaverScope).save(o1 as TextFieldValue) }
            10 -> {
                // o carries the Int here while o1 carries the Double. The helper below takes them
                // in the opposite order: the Double first, then the Int.
                val intValue = o as Int
                // Returns whatever the UploadFileVM helper returns, with no conversion. Case 11
                // has the same shape but calls a different helper.
                return UploadFileVM.ignoreHuaWeiProgress(o1 as Double, intValue)
            }
            11 -> {
                val intValue = o as Int
                return UploadFileVM.ignoreProgressValue(o1 as Double, intValue)
            }
            12 -> {
                // This branch runs unconditionally. It has no shouldExecute check and no skip
                // path, unlike the branches after it.
                val composer = o as Composer
                val intValue = o1 as Int
                // Opens a replace group with the same integer that is used as the trace key below.
                // It must be closed by endReplaceGroup before returning on every path, or the
                // composer's group nesting breaks.
                composer.startReplaceGroup(-514801086)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -514801086, intValue, -1,
                        "com.evtalio.ai.component.AppBottomDialog.<anonymous> (AppBottomDialog.kt:37)"
                    )
                }
                // WindowInsets(0) sets the left side to 0 and leaves the other sides at their
                // default of 0. The result is insets that are zero on every side.
                val insets = WindowInsets(0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // Unlike the composable branches, this one returns a WindowInsets value. Its
                // caller must expect that value and not Unit.
                return insets
            }
            13 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // Low bits of the changed value decide the skip. Example: changed = 6 gives 6 and
                // 3 = 2, so the first argument is false and the composer may skip. Example:
                // changed = 1 gives 1, not 2, so the branch runs. Bit 1 of changed is passed on as
                // the second argument.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1840593333, intValue, -1,
                            "com.evtalio.ai.feature.food.addition.ComposableSingletons\$FoodUserHabitActivityKt.lambda\$-1840593333.<anonymous> (FoodUserHabitActivity.kt:348)"
                        )
                    }
                    (@Composable { Text("请输入", color = Color(0xFF7C7C7C), fontSize = 13.sp) } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the trace section only when tracing is active. This mirrors the start
                    // call so that start and end always pair up.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On the skip path the composer jumps past this group and keeps its earlier
                    // output. That keeps the slot table aligned without running the content.
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // Uses the same skip test as every composable branch. When it runs, it draws
                // MinePage with no arguments, passing 0 as the changed bits.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            535206661, intValue, -1,
                            "com.evtalio.ai.feature.mine.ComposableSingletons\$MineFragmentKt.lambda\$535206661.<anonymous> (MineFragment.kt:90)"
                        )
                    }
                    (@Composable { MinePage() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // Runs MineView with fixed local data. None of the values depend on the arguments,
                // apart from the skip decision.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            621488523, intValue, -1,
                            "com.evtalio.ai.feature.mine.ComposableSingletons\$MineFragmentKt.lambda\$621488523.<anonymous> (MineFragment.kt:491)"
                        )
                    }
                    // Builds a fixed sample user with empty id and avatar strings and a null
                    // promote flag. sex is 1 and memberType is 0; the next branch differs only in
                    // those two values.
                    val info = UserInfo(userId = "", promoteRoleFlag = null, userName = "Mia刘", avatar = "", sex = 1, memberType = 0)
                    // Passes the shared ShareInfo.EMPTY instance, so no share data reaches
                    // MineView.
                    val shareInfo = ShareInfo.EMPTY
                    val companion = Composer.Companion
                    // rememberedValue reads slots by position. These four read-and-update pairs
                    // must stay in this exact order on every recomposition, or each slot would
                    // hand back another slot's object.
                    var first = composer.rememberedValue()
                    // On first composition the slot holds Composer.Empty. A new object is created
                    // and stored then, and later passes reuse the stored instance.
                    if (first == companion.Empty) {
                        // All three remembered handlers use the same constructor argument. Each
                        // becomes its own instance, later cast to () -> Unit for MineView.
                        first = SwitchInitializer(21)
                        composer.updateRememberedValue(first)
                    }
                    var second = composer.rememberedValue()
                    if (second == companion.Empty) {
                        second = SwitchInitializer(21)
                        composer.updateRememberedValue(second)
                    }
                    // The third slot holds the one-argument callback. Its position between the two
                    // handler slots fixes which slot it occupies.
                    var callback = composer.rememberedValue()
                    if (callback == companion.Empty) {
                        callback = { _: Any? -> } // the preview passes a callback that does nothing
                        composer.updateRememberedValue(callback)
                    }
                    // The fourth slot is filled last. It is passed as the final () -> Unit
                    // argument after the literal true.
                    var third = composer.rememberedValue()
                    if (third == companion.Empty) {
                        third = SwitchInitializer(21)
                        composer.updateRememberedValue(third)
                    }
                    (@Composable { MineView(info, shareInfo, first as () -> Unit, second as () -> Unit, callback as (Any?) -> Unit, true, third as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1750538887, intValue, -1,
                            "com.evtalio.ai.feature.mine.ComposableSingletons\$MineFragmentKt.lambda\$-1750538887.<anonymous> (MineFragment.kt:512)"
                        )
                    }
                    // Same sample user as the previous branch, but with sex 0 and memberType 2.
                    // This lets two states of MineView be composed side by side.
                    val info = UserInfo(userId = "", promoteRoleFlag = null, userName = "Mia刘", avatar = "", sex = 0, memberType = 2)
                    val shareInfo = ShareInfo.EMPTY
                    val companion = Composer.Companion
                    // Uses the same positional slot order as the previous branch: handler,
                    // handler, callback, handler.
                    var first = composer.rememberedValue()
                    if (first == companion.Empty) {
                        first = SwitchInitializer(21)
                        composer.updateRememberedValue(first)
                    }
                    var second = composer.rememberedValue()
                    if (second == companion.Empty) {
                        second = SwitchInitializer(21)
                        composer.updateRememberedValue(second)
                    }
                    var callback = composer.rememberedValue()
                    if (callback == companion.Empty) {
                        callback = { _: Any? -> } // the preview passes a callback that does nothing
                        composer.updateRememberedValue(callback)
                    }
                    var third = composer.rememberedValue()
                    if (third == companion.Empty) {
                        third = SwitchInitializer(21)
                        composer.updateRememberedValue(third)
                    }
                    (@Composable { MineView(info, shareInfo, first as () -> Unit, second as () -> Unit, callback as (Any?) -> Unit, true, third as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -273622668, intValue, -1,
                            "com.evtalio.ai.feature.mine.feature.my_avatar.ComposableSingletons\$MyAvatarActivityKt.lambda\$-273622668.<anonymous> (MyAvatarActivity.kt:158)"
                        )
                    }
                    (@Composable { CommonSyncPrompt("需要拍照权限来进行拍照") } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2024684508, intValue, -1,
                            "com.evtalio.ai.feature.photo.ComposableSingletons\$TakePhotoDialogKt.lambda\$2024684508.<anonymous> (TakePhotoDialog.kt:84)"
                        )
                    }
                    (@Composable { CommonSyncPrompt("需要拍照权限来进行拍照") } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1607079047, intValue, -1,
                            "com.evtalio.ai.feature.profile.ComposableSingletons\$MyProfileActivityKt.lambda\$1607079047.<anonymous> (MyProfileActivity.kt:294)"
                        )
                    }
                    (@Composable { Text("请输入", color = Color(0xFF7C7C7C), fontSize = 13.sp) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1933086262, intValue, -1,
                            "com.evtalio.ai.feature.record.ComposableSingletons\$RecordActivityKt.lambda\$-1933086262.<anonymous> (RecordActivity.kt:250)"
                        )
                    }
                    // Only the trace bracket runs between the skip test and this point. No content
                    // is composed inside it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2027603977, intValue, -1,
                            "com.evtalio.ai.feature.record.feature.text.ComposableSingletons\$RecordByTextVoiceFragmentKt.lambda\$2027603977.<anonymous> (RecordByTextVoiceFragment.kt:169)"
                        )
                    }
                    (@Composable { CommonSyncPrompt("需要您同意录音权限来进行语音输入") } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1501181689, intValue, -1,
                            "com.evtalio.ai.feature.store.ComposableSingletons\$StoreFragmentKt.lambda\$-1501181689.<anonymous> (StoreFragment.kt:64)"
                        )
                    }
                    (@Composable { StorePage() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            43188323, intValue, -1,
                            "com.evtalio.ai.feature.user.ComposableSingletons\$PhoneLoginActivityKt.lambda\$43188323.<anonymous> (PhoneLoginActivity.kt:360)"
                        )
                    }
                    // Composer.Empty here is the same sentinel that the MineView branches reach
                    // through Composer.Companion, so the first-composition check works the same
                    // way.
                    var callback = composer.rememberedValue()
                    if (callback == Composer.Empty) {
                        callback = { _: Any? -> } // the preview passes a callback that does nothing
                        composer.updateRememberedValue(callback)
                    }
                    (@Composable { PhoneLogin(true, "", "", callback as (String) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1312679532, intValue, -1,
                            "com.evtalio.ai.web.ComposableSingletons\$CommonWebActivityKt.lambda\$1312679532.<anonymous> (CommonWebActivity.kt:188)"
                        )
                    }
                    (@Composable { AppNavigationBar() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1425892919, intValue, -1,
                            "com.evtalio.ai.web.ComposableSingletons\$CommonWebActivityKt.lambda\$1425892919.<anonymous> (CommonWebActivity.kt:239)"
                        )
                    }
                    (@Composable { WebView() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -792861099, intValue, -1,
                            "com.evtalio.ai.web.ComposableSingletons\$CommonWebActivityKt.lambda\$-792861099.<anonymous> (CommonWebActivity.kt:249)"
                        )
                    }
                    // The Hilt ShareVM of the current owner; the sheet shows only while shareLiveData holds true.
                    (@Composable {
                        // hiltViewModel resolves the view model from the nearest
                        // ViewModelStoreOwner. Recomposition within the same owner returns the
                        // same instance.
                        val shareVm = androidx.hilt.navigation.compose.hiltViewModel<ShareVM>()
                        // observeAsState yields null until the LiveData emits a value. The cast
                        // keeps it nullable, so both null and false keep the dialog hidden.
                        val shareState = shareVm.shareLiveData.observeAsState().value as Boolean?
                        if (shareState == true) {
                            // The three dialog actions are separate ShareActions built on the same
                            // view model with indexes 0, 1 and 2. Their position in the call
                            // decides which dialog action each one serves.
                            ShareDialog(ShareActions(shareVm, 0) as () -> Unit, ShareActions(shareVm, 1) as () -> Unit, ShareActions(shareVm, 2) as () -> Unit)
                        }
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2041472937, intValue, -1,
                            "com.evtalio.ai.web.ComposableSingletons\$InternalH5FragmentKt.lambda\$-2041472937.<anonymous> (InternalH5Fragment.kt:178)"
                        )
                    }
                    (@Composable { WebView() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            38597861, intValue, -1,
                            "com.evtalio.ai.feature.message.ComposableSingletons\$MessageActivityKt.lambda\$38597861.<anonymous> (MessageActivity.kt:109)"
                        )
                    }
                    (@Composable { MessageEmptyView() } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any a outside 0 to 28 is treated as a composable call here. A non-Composer o
                // therefore fails the cast instead of returning a default.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1574843072, intValue, -1,
                            "com.evtalio.ai.feature.message.ComposableSingletons\$MessageActivityKt.lambda\$-1574843072.<anonymous> (MessageActivity.kt:119)"
                        )
                    }
                    (@Composable { VerticalSpacer(30.dp) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Branches 0 to 12 return from inside their own cases. Every composable branch from 13 on
        // falls through to here, so invoke yields Unit for them.
        return Unit
    }
}
