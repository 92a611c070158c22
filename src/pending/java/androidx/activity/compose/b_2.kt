/*
 * Stores five captured values and a fixed kind as one single-argument function. invoke casts the
 * stored values to the types that kind needs. Kinds 0 to 2 pass them on to a static helper
 * together with the argument. Kind 3 fills a lazy list. Kind 4 replaces one food in a RecordVM's
 * analysis result and submits the edit. Any other kind builds the text-input dialog view and
 * returns its root.
 */
package androidx.activity.compose

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl

import com.evtalio.ai.databinding.HomeAiDiscernInputDialogBinding
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.login.ActionCallback
import com.evtalio.ai.home.AIEditFood
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.component.LoadingController
import com.evtalio.ai.component.rolling_digit.DigitSwitchCallback
import com.evtalio.ai.feature.home.component.simple_analysis_result.AnalysisListHolder
import com.evtalio.ai.feature.home.component.simple_analysis_result.SimpleAnalysisItemContent
import com.evtalio.ai.feature.record.feature.text.BindingInsetsListener
import com.evtalio.ai.feature.record.feature.text.InputDialogClickListener
import com.evtalio.ai.feature.record.feature.text.switchPageInPlace
import com.evtalio.ai.feature.nutrient.view.ball2.DispatchLambda
import com.zaldalor.businessbase.base.FunctionObserver
import com.th.android.widget.PermissionAction
import recording.FloatViewCallback
import utils.ContextUtils

import kotlin.jvm.internal.Ref
import com.blankj.utilcode.util.KeyboardUtils

// Each kind selects one of the merged one-argument lambda bodies sharing the captured values.
class b_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every cast sits inside its branch, so a stored value of the wrong type throws
     * ClassCastException only when invoke runs. A kind above 4 or below 0 reaches the dialog
     * branch.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            // The scope cast is non-null, so a null argument throws here instead of reaching c.
            0 -> c(
                first as ActivityResultLauncherHolder?,
                second as ActivityResultRegistry?,
                third as String?,
                fourth as ActivityResultContract<*, *>?,
                fifth as State<*>?,
                p1 as DisposableEffectScope
            )
            1 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
                first as TextFieldValue?,
                second as AndroidLegacyPlatformTextInputServiceAdapter?,
                third as ImeOptions?,
                fourth as Function1<Any?, Any?>?,
                fifth as Function1<Any?, Any?>?,
                p1 as LegacyTextInputMethodRequest
            )
            // This argument is cast as nullable, so a null back-stack entry is passed on rather
            // than rejected.
            2 -> NavControllerImpl.i(
                first as Ref.BooleanRef?,
                second as List<NavBackStackEntry?>?,
                third as Ref.IntRef?,
                fourth as NavControllerImpl?,
                fifth as Bundle?,
                p1 as NavBackStackEntry?
            )
            3 -> {
                val scope = p1 as LazyListScope
                val items = first as List<*>
                // Emits one item per element of first, with a null key, so items are told apart by
                // position. The list goes to both the content-type callback and the item content,
                // together with the three stored functions and the holder.
                scope.items(
                    items.size,
                    null,
                    DigitSwitchCallback(items, 2),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        SimpleAnalysisItemContent(
                            items,
                            second as Function1<Any?, Any?>,
                            third as Function1<Any?, Any?>,
                            fourth as Function1<Any?, Any?>,
                            items,
                            fifth as AnalysisListHolder
                        )
                    )
                )
                Unit
            }
            4 -> run {
                val edited = p1 as AIEditFood
                // If the result or its foods list is null, the chain below does nothing and the
                // branch still returns Unit.
                val foods = (first as RecordVM).simpleAnalysisResult.value?.foods
                // The foods are first copied into a new ArrayList. Only that copy has its slot, at
                // the index held in second, replaced by third updated from the edited food. An
                // index outside the list throws IndexOutOfBoundsException.
                foods?.toCollection(ArrayList())?.apply {
                    this[(second as MutableIntState).intValue] = (third as IFoodApi.SimpleAnalysis.Food).copy(edited)
                }?.also {
                    first.closeFoodSimpleAnalysisResult()
                    // This bare cast smart-casts fourth to a Boolean state for the lines after it.
                    fourth as MutableState<Boolean>
                    fourth.value = true
                    // The edited list is copied again and each food is copied with weight 100
                    // before being passed to editRecord.
                    first.editRecord(it.toCollection(ArrayList())
                        .map { food -> food.copy(weight = 100) }
                        .toList() ?: emptyList(),
                        androidx.compose.animation.core.ActionInvoker(24, fourth, fifth as LoadingController),
                        ActionCallback(14)
                    )
                }
                Unit
            }
            else -> {
                // The view is inflated from the argument, which must be a Context. The activity
                // lookup below uses the separate context stored in third.
                val binding = HomeAiDiscernInputDialogBinding.inflate(LayoutInflater.from(p1 as Context))
                // The insets listener and the keyboard listener are given this same IntRef, so
                // both share one integer holder.
                val ref = Ref.IntRef()
                ViewCompat.setOnApplyWindowInsetsListener(binding.inputContainer, BindingInsetsListener(ref, binding))
                val context = third as Context
                val activity = ContextUtils.findActivity(context, 0)
                // The keyboard listener is registered only when the context resolves to an
                // activity.
                if (activity != null) {
                    KeyboardUtils.registerSoftInputChangedListener(activity, BindingInsetsListener(binding, ref))
                }
                val recordVM = first as RecordVM
                val otherRecordVM = fourth as RecordVM
                binding.sendButton.setOnClickListener(InputDialogClickListener(binding, recordVM, otherRecordVM))
                val pageType = recordVM.pageType
                pageType.observe(second as LifecycleOwner, FunctionObserver(DispatchLambda(binding, 2), 9))
                // A non-null current page type is applied right away with switchPageInPlace, in
                // addition to the observer registered above.
                val value = recordVM.pageType.value
                if (value != null) {
                    switchPageInPlace(binding, value)
                }
                val recordView = binding.audioRecordView
                recordView.setCallback(FloatViewCallback(binding, recordVM, 4, otherRecordVM))
                recordView.setPermissionRequester(
                    androidx.compose.animation.core.ActionInvoker(26, fifth as PermissionAction, context)
                )
                binding.root
            }
        }
}
