/*
 * Turns a captured pair of values into a one-argument callback, so one class can stand in for many
 * different lambdas: kind picks a branch of invoke, and first and second hold whatever that branch
 * needs, from states and dialogs to view models and bindings. Each branch casts first, second and
 * the input to the types it expects without checking them, so a kind paired with the wrong values
 * throws ClassCastException only when the callback is called. Most branches act through side
 * effects and return Unit; kinds 4, 7, 8 and 19 return a value the caller uses.
 */
package com.evtalio.ai.feature.photo

import edit_food.ActionWrapper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.processing.h
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.fragment.app.FragmentActivity
import androidx.savedstate.serialization.SavedStateConfiguration
import app.ui.callbacks.ViewCallback
import com.zaldalor.businessbase.data.bean.AccountInfo
import com.evtalio.ai.databinding.HomeCustomeizedRecipesStepOneLayoutBinding
import com.evtalio.ai.databinding.SelectPdfFileAnalyaseDialogBinding
import com.evtalio.ai.databinding.SelectSexDialogBinding
import com.evtalio.ai.dialog.SelectPdfAnalyaseDialog
import com.evtalio.ai.dialog.SelectSexDialog
import com.evtalio.ai.diet.DietCallback as RecipeOptions
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.evtalio.ai.feature.login.LoginVM
import com.evtalio.ai.feature.profile.MyProfileVM
import com.evtalio.ai.feature.profile.ProfileEventHandler
import com.evtalio.ai.feature.profile.UserInfoConsumer
import com.evtalio.ai.feature.record.RecordNavigation
import com.evtalio.ai.feature.user.KeyboardHeightListener
import com.evtalio.ai.feature.user.feature.bind.PhoneBindActivity
import com.evtalio.ai.feature.user.feature.bind_verify.PhoneVerifyBySmsActivity
import com.evtalio.ai.home.AIDiscernHintDialog
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import com.evtalio.ai.widget.FirstCustomizedRecipesLayout
import com.evtalio.ai.widget.LoginInputCodeLayout
import com.evtalio.ai.widget.LoginLayout
import com.evtalio.ai.widget.SecondCustomizedRecipesLayout
import app.recipe.listener.LoginCodeViewLookup
import com.blankj.utilcode.util.ToastUtils

// One-argument callback whose behaviour is chosen by kind; first and second are the captured values.
class CallbackDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Puts selectedDay in first and monthState in second, which are the slots kind 19 reads them
     * from.
     */
    constructor(monthState: MutableState<*>, selectedDay: YMD?) : this(19, selectedDay, monthState)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // The granted flag is stored in the state before the denial action in first runs,
                // so that action already sees the updated state.
                val granted = input as Boolean
                (second as MutableState<Boolean>).value = granted
                if (!granted) {
                    (first as () -> Unit).invoke()
                }
                return Unit
            }

            1 -> {
                // A null Uri does nothing; otherwise first runs before second receives the Uri
                // together with false.
                val uri: Uri? = input as Uri?
                if (uri != null) {
                    (first as () -> Unit).invoke()
                    (second as (Uri, Boolean) -> Unit).invoke(uri, false)
                }
                return Unit
            }

            2 -> {
                // The handler is called with true right after subscribing, not from the refresh's
                // success handler, so its call is not tied to the refresh succeeding.
                UserInfoConsumer
                    .fetchUserInfo()
                    .subscribe(
                        UserInfoConsumer.refreshSuccessHandler,
                        UserInfoConsumer.loadErrorHandler
                    )
                (second as ProfileEventHandler).invoke(true)
                return Unit
            }

            3 -> {
                // The new food list replaces foods in a copy of the captured analysis, and only
                // that copy is handed to updateAnalysisResult.
                val foods = input as List<Nothing>
                val analysis = second as IFoodApi.SimpleAnalysis
                (first as RecordVM).updateAnalysisResult(analysis.copy(foods = foods))
                return Unit
            }

            4 -> {
                // Used as a DisposableEffect body: the listener is attached to the view's tree
                // observer, and the returned dispose result removes that same listener instance,
                // which removal requires.
                val scope = input as DisposableEffectScope
                val view = first as View
                val listener = KeyboardHeightListener(
                    view,
                    second as MutableIntState
                )
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return scope.onDispose {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }

            5 -> {
                // The phone number is written into the captured AccountInfo before it goes into
                // the intent, so the verify screen gets the updated object; its result comes back
                // through bindResultLauncher.
                val phoneNumber: String = input as String
                val accountInfo: AccountInfo = first as AccountInfo
                accountInfo.phoneNumber = phoneNumber
                val activity = second as PhoneBindActivity
                activity.bindResultLauncher.launch(
                    Intent(
                        activity,
                        PhoneVerifyBySmsActivity::class.java
                    ).putExtra("extra_account_info", (accountInfo))
                        .putExtra("extra_scene", 1)
                )
                return Unit
            }

            6 -> {
                val text: String = first as String
                val dialog: AIDiscernHintDialog = second as AIDiscernHintDialog
                // The record screen is opened before the dialog is dismissed;
                // dismissAllowingStateLoss lets the dismissal go through even after the host's
                // state has been saved.
                RecordNavigation.openRecord(null, text, null, 5)
                dialog.dismissAllowingStateLoss()
                return Unit
            }

            7 -> {
                val success: Boolean = input as Boolean
                // Delegates to the RecordVM handler and returns its result unchanged.
                return (RecordVM.imageFailureCallback(
                    first as RecordVM,
                    second as Function1<Any?, Unit>,
                    success
                ))
            }

            8 -> {
                val bundle: Bundle = input as Bundle
                // Decodes the Bundle with the strategy in first and the configuration in second,
                // and returns the decoded value to the caller.
                return decodeFromSavedState(
                    first as kotlinx.serialization.DeserializationStrategy<Any?>,
                    bundle,
                    second as SavedStateConfiguration
                )
            }

            9 -> {
                val dialog: SelectPdfAnalyaseDialog = first as SelectPdfAnalyaseDialog
                // The dialog is dismissed first, then the text of etResult goes to viewModel when
                // one is set; with no viewModel the text is dropped.
                dialog.dismissAllowingStateLoss()
                val callback = dialog.viewModel
                if (callback != null) {
                    callback.invoke((second as SelectPdfFileAnalyaseDialogBinding).etResult.text.toString())
                }
                return Unit
            }

            10 -> {
                val binding: SelectSexDialogBinding = first as SelectSexDialogBinding
                // With neither icon selected only a short toast is shown and the dialog stays
                // open; otherwise the callback gets 1 when manIcon is selected and 0 in every
                // other case.
                if (!binding.manIcon.isSelected && !binding.confirmIcon.isSelected) {
                    ToastUtils.showShort("请选择性别")
                } else {
                    val dialog: SelectSexDialog = second as SelectSexDialog
                    dialog.dismissAllowingStateLoss()
                    val callback = dialog.photoCallback
                    if (callback != null) {
                        callback.invoke(
                            if (binding.manIcon.isSelected) 1 else 0
                        )
                    }
                }
                return Unit
            }

            11 -> {
                // Input 1 gives the first label and sex 1; any other number, such as 0 or 2, gives
                // the second label and sex 0, and both are stored on the layout and shown in
                // tvSex.
                val sexText = if (input as Int == 1) "\u7537" else "\u5973"
                val layout = first as CustomizedRecipesStepOneLayout
                val sex = if (sexText == "\u7537") 1 else 0
                layout.sex = sex
                (second as HomeCustomeizedRecipesStepOneLayoutBinding).tvSex.setText(sexText)
                return Unit
            }

            12 -> {
                val context = first as Context
                // The context must be a FragmentActivity because the permission request is built
                // on it; any other context throws here.
                val activity = context as FragmentActivity
                val request: com.permissionx.guolindev.request.PermissionBuilder
                // From API level 30 the request asks for MANAGE_EXTERNAL_STORAGE, below it for
                // WRITE_EXTERNAL_STORAGE; both variants show an explanation before requesting.
                if (Build.VERSION.SDK_INT >= 30) {
                    request = com.permissionx.guolindev.PermissionX.init(activity)
                        .permissions("android.permission.MANAGE_EXTERNAL_STORAGE")
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = com.google.gson.internal.c(18)
                } else {
                    request = com.permissionx.guolindev.PermissionX.init(activity)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    request.explainReasonBeforeRequest = true
                    request.explainReasonCallback = com.google.gson.internal.c(19)
                }
                val layout = second as CustomizedRecipesStepTwoLayout
                // The outcome goes to a callback built from the context, the step-two layout and
                // the activity.
                request.request(h(context, layout, 4, activity))
                return Unit
            }

            13 -> {
                val options = second as RecipeOptions
                val view = input as View
                // Forwards the layout, the recipe options and the clicked view to the layout's
                // next-step handler.
                FirstCustomizedRecipesLayout.onNextStepClicked(first as FirstCustomizedRecipesLayout, options, view)
                return Unit
            }

            14 -> {
                val layout = second as LoginInputCodeLayout
                // Wraps the code-input layout in a lookup and hands it to the callback in first.
                val lookup = LoginCodeViewLookup(layout, 5)
                (first as Function1<Any?, Unit>).invoke(lookup)
                return Unit
            }

            15 -> {
                // The input is a completion callback; it is wrapped and passed, with the phone
                // number from second, to requestSmsCode.
                val callback = input as () -> Unit
                val action = ActionWrapper(5, callback)
                val viewCallback = ViewCallback(9)
                (first as LoginVM).requestSmsCode(
                    second as String,
                    1,
                    null,
                    action::invoke,
                    viewCallback::invoke
                )
                return Unit
            }

            16 -> {
                val view = input as View
                // Forwards the options, the layout and the clicked view to submitBody.
                SecondCustomizedRecipesLayout.submitBody(
                    first as RecipeOptions,
                    second as SecondCustomizedRecipesLayout,
                    view
                )
                return Unit
            }

            17 -> {
                val index: Int = input as Int
                // getOrNull turns an out-of-range index, such as -1 or the list size, into a null
                // item for the callback instead of throwing.
                val item = (second as List<*>).getOrNull(index)
                (first as Function1<Any?, Any?>).invoke(item)
                return Unit
            }

            18 -> {
                (first as android.os.Handler).removeCallbacks(second as androidx.camera.core.impl.utils.a_2)
                return Unit
            }

            19 -> {
                val day: YMD = input as YMD
                // The key joins the day, the month shown in monthState and the selected day, or
                // no-select when none is selected, so a change in any one of the three parts gives
                // a different key.
                return ("${day.keyStr()}_${(second as MutableState<YM?>).value!!.month}_${(first as YMD?)?.keyStr() ?: "no-select"}")
            }

            20 -> {
                val list = input as List<*>
                (first as Function2<Any?, Any?, Any?>).invoke(list, second)
                return Unit
            }

            else -> {
                (first as kotlinx.coroutines.sync.Mutex).unlock(null)
                return Unit
            }
        }
    }
}
