package androidx.compose.ui.text

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.HiltViewModelKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import com.zaldalor.businessbase.base.UploadFileVM
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.home.old.SwitchInitializer
import com.evtalio.ai.feature.login.ActionCallback
import com.evtalio.ai.feature.mine.MinePage
import com.evtalio.ai.feature.mine.MineView
import com.evtalio.ai.feature.share.ShareVM
import com.evtalio.ai.feature.store.StorePage
import com.evtalio.ai.feature.user.phoneLogin
import com.evtalio.ai.feature.vip.ShareInfo
import com.evtalio.ai.web.ShareActions
import com.th.android.widget.CommonSyncPrompt
import com.th.android.widget.VerticalSpacer
import app.ui.empty.MessageEmptyView
import ui.safearea.AppNavigationBar
import app.pay.util.ShareSheet
import web.WebView

/** Shared two-argument lambda; [a] selects which body runs. */
class f(@JvmField val a: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Each value of a selects one fixed body. Cases 0–11 return a computed value and case 12
        // returns insets; every other case draws UI and ends at the final return Unit. Any a above
        // 27 falls through to the else branch, so an unknown id draws the spacer instead of
        // failing.
        when (a) {
            // Cases 0–9 expect a SaverScope first and the matching value type second. A wrong
            // argument type throws ClassCastException here, not inside the saver.
            0 -> return SaversKt.P(o as SaverScope, o1 as LinkAnnotation.Clickable)
            1 -> return SaversKt.D(o as SaverScope, o1 as VerbatimTtsAnnotation)
            2 -> return SaversKt.e(o as SaverScope, o1 as UrlAnnotation)
            3 -> return SaversKt.n(o as SaverScope, o1 as ParagraphStyle)
            4 -> return SaversKt.G(o as SaverScope, o1 as SpanStyle)
            5 -> return SaversKt.L(o as SaverScope, o1 as TextLinkStyles)
            6 -> return Savers_androidKt.d(o as SaverScope, o1 as PlatformParagraphStyle)
            7 -> return Savers_androidKt.b(o as SaverScope, o1 as LineBreak)
            8 -> return Savers_androidKt.f(o as SaverScope, o1 as TextMotion)
            9 -> return TextFieldValue.a(o as SaverScope, o1 as TextFieldValue)
            10 -> {
                // The Int arrives first and the Double second, but the callee takes them in the
                // opposite order.
                val intValue = o as Int
                return UploadFileVM.ignoreHuaWeiProgress(o1 as Double, intValue)
            }
            11 -> {
                // Same argument swap as case 10: the Int comes in first and is passed last.
                val intValue = o as Int
                return UploadFileVM.ignoreProgressValue(o1 as Double, intValue)
            }
            12 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // This group has to be closed before returning, so the insets are built inside it
                // and returned only after endReplaceGroup.
                composer.startReplaceGroup(-514801086)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -514801086, intValue, -1,
                        "com.evtalio.ai.component.AppBottomDialog.<anonymous> (AppBottomDialog.kt:37)"
                    )
                }
                // All four sides are zero, so no space is reserved.
                val insets = WindowInsets(0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return insets
            }
            13 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // The body runs unless the two low bits of the flags equal 2 and the composer
                // allows skipping. In that case skipToGroupEnd keeps the previous output for this
                // group. Every composable case below uses the same test.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1840593333, intValue, -1,
                            "com.evtalio.ai.feature.food.addition.ComposableSingletons\$FoodUserHabitActivityKt.lambda\$-1840593333.<anonymous> (FoodUserHabitActivity.kt:348)"
                        )
                    }
                    // Case 19 draws the same text with the same arguments.
                    TextKt.Text_Nvy7gAk(
                        "请输入", null, Color(0xFF7C7C7C), null,
                        13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24966, 0, 262122
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the trace markers unopened, which is why traceEventEnd is
                    // called only on the executed path.
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            535206661, intValue, -1,
                            "com.evtalio.ai.feature.mine.ComposableSingletons\$MineFragmentKt.lambda\$535206661.<anonymous> (MineFragment.kt:90)"
                        )
                    }
                    MinePage(composer, 0)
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
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            621488523, intValue, -1,
                            "com.evtalio.ai.feature.mine.ComposableSingletons\$MineFragmentKt.lambda\$621488523.<anonymous> (MineFragment.kt:491)"
                        )
                    }
                    // Fixed user and share values; nothing here reads real account state. Case 16
                    // differs only in sex, vipType and the callback id.
                    val info = UserInfo(avatar = "", sex = 1, nickname = "Mia刘", isVip = 0)
                    val shareInfo = ShareInfo.EMPTY.copy(wordCountLimit = 33)
                    val companion = Composer.Companion
                    // Each rememberedValue call reads the next slot in order. These four reads
                    // have to stay in the same order and number on every recomposition, or each
                    // would pick up another slot's object. A slot is filled only while it holds
                    // Empty, so each object is created once and reused after that.
                    var first = composer.rememberedValue()
                    if (first == companion.Empty) {
                        // The first, second and fourth slots hold separate SwitchInitializer(21)
                        // instances that are built the same way.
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
                        callback = ActionCallback(8)
                        composer.updateRememberedValue(callback)
                    }
                    var third = composer.rememberedValue()
                    if (third == companion.Empty) {
                        third = SwitchInitializer(21)
                        composer.updateRememberedValue(third)
                    }
                    MineView(
                        info,
                        shareInfo,
                        first as () -> Unit,
                        second as () -> Unit,
                        callback as (Any?) -> Unit,
                        true,
                        third as () -> Unit,
                        composer,
                        1797504
                    )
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
                    // Unlike case 15, sex is 0 and vipType is 2, and the callback uses id 9
                    // instead of 8.
                    val info = UserInfo(avatar = "", sex = 0, nickname = "Mia刘", isVip = 0, vipType = 2)
                    val shareInfo = ShareInfo.EMPTY.copy(wordCountLimit = 33)
                    val companion = Composer.Companion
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
                        callback = ActionCallback(9)
                        composer.updateRememberedValue(callback)
                    }
                    var third = composer.rememberedValue()
                    if (third == companion.Empty) {
                        third = SwitchInitializer(21)
                        composer.updateRememberedValue(third)
                    }
                    MineView(
                        info,
                        shareInfo,
                        first as () -> Unit,
                        second as () -> Unit,
                        callback as (Any?) -> Unit,
                        true,
                        third as () -> Unit,
                        composer,
                        1797504
                    )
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
                    // Case 18 shows the same prompt text.
                    CommonSyncPrompt("需要拍照权限来进行拍照", composer, 6)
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
                    CommonSyncPrompt("需要拍照权限来进行拍照", composer, 6)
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
                    TextKt.Text_Nvy7gAk(
                        "请输入", null, Color(0xFF7C7C7C), null,
                        13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24966, 0, 262122
                    )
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
                    CommonSyncPrompt("需要您同意录音权限来进行语音输入", composer, 6)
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
                    StorePage(composer, 0)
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
                    // The callback is created on the first composition only. Because no key is
                    // checked, later recompositions keep the same instance.
                    var callback = composer.rememberedValue()
                    if (callback == Composer.Empty) {
                        callback = ActionCallback(16)
                        composer.updateRememberedValue(callback)
                    }
                    // The trailing Int arguments are compose flags and must stay in step with
                    // phoneLogin's parameter list.
                    phoneLogin(true, "", "", callback as (Any?) -> Unit, null, composer, 3510, 16)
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
                    AppNavigationBar(composer, 0)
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
                    WebView(composer, 0)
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
                    // Two replaceable groups are opened here (403, then 407). They close in
                    // reverse order at 416 and 417, after the view model has been obtained.
                    composer.startReplaceableGroup(1890788296)
                    // Composing this case without a ViewModelStoreOwner in scope throws at once,
                    // so the sheet cannot run without one.
                    val current = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // The Hilt factory is built from the same owner that stores the view model. A
                    // ShareVM already in that store is therefore returned, not created again.
                    val factory = HiltViewModelKt.createHiltViewModelFactory(current, composer, 0)
                    composer.startReplaceableGroup(1729797275)
                    // Owners that provide default extras pass them through. All others get
                    // CreationExtras.Empty.
                    val extras = if (current is HasDefaultViewModelProviderFactory)
                        current.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty
                    val model = ViewModelKt.viewModel(
                        ShareVM::class.java, current, null, factory, extras, composer,
                        36936, 0
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val shareVm = model as ShareVM
                    // The value is null until the LiveData emits. Null and false both take the
                    // else branch, so the sheet shows only on an explicit true.
                    val shareState = LiveDataAdapterKt.observeAsState(shareVm.shareLiveData, composer, 0).value as Boolean?
                    if (shareState == true) {
                        // The two branches open groups with different keys, so their slot contents
                        // never mix when shareState flips. The single endReplaceGroup at 450
                        // closes whichever group was opened.
                        composer.startReplaceGroup(-2099661880)
                        // Each click handler is rebuilt when a different ShareVM instance arrives.
                        // Otherwise the remembered handler is reused. The checks read three
                        // consecutive slots, so their order must match the ShareSheet arguments.
                        val changedInstance = composer.changedInstance(shareVm)
                        var onSessionClick = composer.rememberedValue()
                        if (changedInstance || onSessionClick == Composer.Empty) {
                            // Ids 0, 1 and 2 choose which ShareActions body runs for the session,
                            // friend and favourite buttons.
                            onSessionClick = ShareActions(shareVm, 0)
                            composer.updateRememberedValue(onSessionClick)
                        }
                        val changedInstance1 = composer.changedInstance(shareVm)
                        var onFriendClick = composer.rememberedValue()
                        if (changedInstance1 || onFriendClick == Composer.Empty) {
                            onFriendClick = ShareActions(shareVm, 1)
                            composer.updateRememberedValue(onFriendClick)
                        }
                        val changedInstance2 = composer.changedInstance(shareVm)
                        var onFavClick = composer.rememberedValue()
                        if (changedInstance2 || onFavClick == Composer.Empty) {
                            onFavClick = ShareActions(shareVm, 2)
                            composer.updateRememberedValue(onFavClick)
                        }
                        ShareSheet(
                            onSessionClick as () -> Unit,
                            onFriendClick as () -> Unit,
                            onFavClick as () -> Unit,
                            composer,
                            0
                        )
                    } else {
                        // This branch opens an empty group so that the shared endReplaceGroup
                        // below always has a partner.
                        composer.startReplaceGroup(-2109335027)
                    }
                    composer.endReplaceGroup()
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
                    // Case 25 draws the same WebView call.
                    WebView(composer, 0)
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
                    MessageEmptyView.Content(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1574843072, intValue, -1,
                            "com.evtalio.ai.feature.message.ComposableSingletons\$MessageActivityKt.lambda\$-1574843072.<anonymous> (MessageActivity.kt:119)"
                        )
                    }
                    // The 30.dp spacer is also what any out-of-range a draws.
                    VerticalSpacer(30.dp, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The drawing cases produce no value, so they return Unit to satisfy the Any? return type.
        return Unit
    }
}
