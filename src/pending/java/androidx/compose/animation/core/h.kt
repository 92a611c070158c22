package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import android.os.Parcel
import androidx.activity.compose.c
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import androidx.navigation3.runtime.SavedStateNavEntryDecoratorKt
import com.zaldalor.businessbase.DataManagementParam
import com.zaldalor.businessbase.base.UploadFileVM
import com.zaldalor.businessbase.datamanager.DataVM
import com.zaldalor.businessbase.data.common.UploadVO
import com.zaldalor.sanjcore.ext.logI
import com.zaldalor.sanjcore.network.exception.AppException
import com.evtalio.ai.base.ErrorLogger
import com.evtalio.ai.base.IdLongReq
import com.evtalio.ai.component.rolling_digit.DigitSwitchCallback
import com.evtalio.ai.feature.address.feature.list.AddressItemContent
import com.evtalio.ai.feature.address.feature.list.AddressListActivity
import com.evtalio.ai.feature.exam.ExamActivity
import com.evtalio.ai.feature.food.FoodAnalysisHistoryPageData
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.feature.review.ReviewFoodVM
import com.evtalio.ai.feature.food_history.FoodHistoryVm
import com.evtalio.ai.feature.home.DeepAnalysisClickAction
import com.evtalio.ai.feature.home.HomeVM
import com.evtalio.ai.feature.home.old.HomeVMOld
import com.evtalio.ai.feature.home.old.NutrientCallbacks
import com.evtalio.ai.feature.nutrient.view.ball2.BallSimulation
import com.evtalio.ai.web.WebLauncher
import com.th.android.widget.list.load_list_compose.LoadListState
import com.tencent.smtt.sdk.e0_2
import util.StringUtils
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * Shared one-argument function; [kind] selects which body runs with the
 * two captured values [receiver] and [captured].
 */
class h(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every branch casts receiver, captured and arg to the types it expects, so a kind paired
        // with the wrong values throws ClassCastException; any kind above 28 takes the else
        // branch.
        return when (kind) {
            0 -> InfiniteTransitionKt.a(
                receiver as InfiniteTransition,
                captured as InfiniteTransition.TransitionAnimationState<*, *>,
                arg as DisposableEffectScope,
            )
            1 -> SuspendAnimationKt.f(receiver as Function2<*, *, *>, captured as TwoWayConverter<*, *>, arg as AnimationScope<*, *>)
            2 -> Transition.d(receiver as kotlinx.coroutines.CoroutineScope, captured as Transition<*>, arg as DisposableEffectScope)
            3 -> TransitionKt.b(receiver as Transition<*>, captured as Transition<*>, arg as DisposableEffectScope)
            4 -> TransitionKt.a(
                receiver as Transition<*>,
                captured as Transition<*>.DeferredAnimation<*, *>,
                arg as DisposableEffectScope,
            )
            5 -> TransitionKt.e(
                receiver as Transition<*>,
                captured as Transition<*>.TransitionAnimationState<*, *>,
                arg as DisposableEffectScope,
            )
            6 -> ContextMenuArea_androidKt.d(receiver as Function0<*>, captured as ContextMenuState, arg as Offset)
            7 -> Recomposer.c(receiver as Recomposer, captured as Throwable, arg as Throwable)
            8 -> Recomposer.f(receiver as ControlledComposition, captured as MutableScatterSet<*>, arg)
            9 -> Operations.a(receiver as Operations, captured as String, arg)
            10 -> `SnapshotStateList$Companion$CREATOR$1`.a(receiver as Parcel, captured as ClassLoader, arg as Int)
            11 -> FontFamilyResolverImpl.a(
                receiver as FontFamilyResolverImpl,
                captured as TypefaceRequest,
                arg as Function1<Any?, Any?>,
            )
            12 -> TypefaceRequestCache.a(receiver as TypefaceRequestCache, captured as TypefaceRequest, arg as TypefaceResult)
            13 -> EditProcessor.a(receiver as EditCommand, captured as EditProcessor, arg as EditCommand)
            14 -> NavController.c(receiver as NavDestination, captured as NavController, arg as NavOptionsBuilder)
            15 -> NavHostKt.r(receiver as State<*>, captured as ComposeNavigator, arg as DisposableEffectScope)
            16 -> NavHostKt.x(receiver as NavHostController, captured as LifecycleOwner, arg as DisposableEffectScope)
            17 -> SavedStateNavEntryDecoratorKt.a(receiver as LinkedHashMap<*, *>, captured as SaveableStateHolder, arg)
            18 -> UploadFileVM.`uploadImageFile$lambda$1$lambda$0`(
                receiver as UploadFileVM,
                captured as Function1<Any?, Any?>,
                arg as File,
            )
            19 -> UploadFileVM.`reportUploadUrl$lambda$5$lambda$3$lambda$2`(
                receiver as UploadVO,
                captured as Function1<Any?, Any?>,
                arg as v4.UploadResult,
            )
            20 -> {
                // The exception is only type-checked; the retry decision ignores its content.
                arg as AppException
                val param = receiver as DataManagementParam
                logI(param.toString(), "DataManager\u4e0a\u4f20\u5931\u8d25")
                // When retryCount() is false, no further upload is started and the failure is only
                // logged.
                if (param.retryCount()) {
                    (captured as DataVM).upload(param)
                } else {
                    logI(param.toString(), "DataManager\u91cd\u8bd5\u5931\u8d25")
                }
                Unit
            }
            21 -> {
                val newValue = arg as String
                // Newlines are removed before the length cut, so they never use up the limit;
                // "ab\ncd" with limit 3 becomes "abc".
                val singleLine = newValue.replace("\n", "")
                // A null captured limit means the text is passed on uncut.
                val maxLength = captured as Int?
                val limited = if (maxLength != null) singleLine.take(maxLength) else singleLine
                (receiver as Function1<Any?, Any?>).invoke(limited)
                Unit
            }
            22 -> {
                val scope = arg as LazyListScope
                // The item count is read from the list's value at this call.
                val value = (receiver as State<*>).value as List<*>
                // A null key keys each item by its position.
                scope.items(
                    value.size,
                    null,
                    DigitSwitchCallback(value, 1),
                    composableLambdaInstance(802480018, true, AddressItemContent(value, captured as AddressListActivity)),
                )
                Unit
            }
            23 -> {
                val toDelItem = arg as History.Record.Item
                // The item is removed by equality from every record, and records left with a null
                // or empty item list are then dropped; a null history stays null.
                val history = receiver as History?
                val records = history?.records?.map { record ->
                    record.copy(recordItemList = record.recordItemList?.filter { it != toDelItem })
                }?.filter { it.recordItemList?.isNotEmpty() == true }
                val updated = history?.copy(records)
                (captured as ReviewFoodVM).history.value = updated
                Unit
            }
            24 -> {
                val meal = arg as FoodAnalysisHistoryPageData.Record.Meal
                val onDeleted = b_2(18, captured as LoadListState, meal)
                val vm = receiver as FoodHistoryVm
                // A recordId that does not parse as a Long skips the delete request, so onDeleted
                // never runs.
                val recordId = meal.recordId.toLongOrNull()
                if (recordId != null) {
                    val req = IdLongReq(recordId)
                    val observable = vm.foodRepository.deleteAnalysisRecord(req)
                    val onNext = c(onDeleted, 21)
                    // onDeleted runs only on an emitted result; errors go only to
                    // ErrorLogger.INSTANCE.
                    observable.subscribe(onNext, ErrorLogger.INSTANCE)
                }
                Unit
            }
            25 -> {
                val detail = arg as IFoodApi.DailyRecordList.FoodDetail
                // The order sets priority: a missing exam wins over a missing analysis, and the
                // web page opens only when neither is missing and the URL is not empty.
                if (detail.isNoExam()) {
                    val context = receiver as Context
                    val intent = Intent(context, ExamActivity::class.java)
                    intent.putExtra("extra_is_reexam", false)
                    intent.putExtra("extra_event_track_source", "HomePage")
                    context.startActivity(intent)
                } else if (detail.isNoAnalysis()) {
                    val recordId: String = detail.recordId
                    val action = DeepAnalysisClickAction(detail, 0)
                    val old = captured as HomeVMOld
                    old.api.submitDeepAnalysis(recordId)
                        .subscribe(e0_2(action, 15), NutrientCallbacks.ON_ERROR)
                } else if (StringUtils.isNotEmpty(detail.deepAnalysisH5Url)) {
                    // 118 is the mask of arguments left at their defaults
                    WebLauncher.open(detail.deepAnalysisH5Url, false, false, false, null, 118)
                }
                Unit
            }
            26 -> {
                // Both refreshes run only on true.
                if (arg as Boolean) {
                    val vm = receiver as HomeVM
                    vm.refresh()
                    vm.refreshRecords()
                }
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            27 -> {
                // The offset is only type-checked; the new value comes from the Animatable, whose
                // value must be a Number.
                arg as Offset
                val floatValue = ((receiver as Animatable<*, *>).value as Number).toFloat()
                (captured as MutableFloatState).floatValue = floatValue
                Unit
            }
            28 -> {
                val weight = arg as Int
                // Only weight changes; the copy keeps every other field.
                val food = (captured as IFoodApi.SimpleAnalysis.Food).copy(weight = weight)
                (receiver as Function1<Any?, Any?>).invoke(food)
                Unit
            }
            else -> {
                val time = arg as Long
                val lastTime = captured as Ref.LongRef
                // delta is the time since the previous call, in the caller's unit; calls at 1000
                // then 1016 give 16.
                val delta = time - lastTime.element
                (receiver as BallSimulation).update(delta)
                // Stored after update so the next call measures from this one.
                lastTime.element = time
                Unit
            }
        }
    }
}
