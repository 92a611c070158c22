// Kinds 0-17 are library lambdas whose bodies use the libraries' internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import android.os.Parcel
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.withFrameNanos
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.saveable.SaveableStateHolder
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
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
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
import com.obs.services.model.PutObjectResult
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

    /**
     * Each branch casts receiver, captured and arg to the types it expects, so a kind paired with
     * the wrong values fails with ClassCastException at that cast. Effect-only branches return
     * Unit. The DisposableEffect branches return what onDispose builds. Kinds 9, 10, 11, 13 and 19
     * return a computed value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 28, negatives included, falls to the else branch, the ball
        // simulation step.
        return when (kind) {
            0 -> {
                // InfiniteTransition.animateValue's effect: the animation runs while in composition.
                val transition = receiver as InfiniteTransition
                // The state is added when the effect starts, and the same instance is removed on
                // dispose, so the transition runs this animation only while it is in composition.
                val state = captured as InfiniteTransition.TransitionAnimationState<*, *>
                transition.addAnimation(state)
                (arg as DisposableEffectScope).onDispose { transition.removeAnimation(state) }
            }
            1 -> {
                // animate(): each frame hands the value and the velocity to the block.
                val scope = arg as AnimationScope<Any?, AnimationVector>
                // Only the velocity needs the converter, which turns the vector back into the
                // value's own type; scope.value is already of that type.
                val converter = captured as TwoWayConverter<Any?, AnimationVector>
                (receiver as Function2<Any?, Any?, Any?>).invoke(scope.value, converter.convertFromVector(scope.velocityVector))
                Unit
            }
            2 -> {
                // Transition.animateTo's effect: a frame loop drives the transition until disposed.
                val transition = captured as Transition<Any?>
                (receiver as kotlinx.coroutines.CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    // The duration scale is read once from the launching context, so a later
                    // change to that context does not reach this loop.
                    val durationScale = coroutineContext.durationScale
                    // Each pass waits for one frame, and the loop ends when cancelling the scope
                    // makes isActive false.
                    while (isActive) {
                        // Frames are skipped while the transition is seeking, so a seek sets the
                        // values instead of the clock. Frame time is divided by
                        // AnimationDebugDurationScale before it reaches onFrame.
                        withFrameNanos { frameTimeNanos ->
                            if (!transition.isSeeking) transition.onFrame(frameTimeNanos / AnimationDebugDurationScale, durationScale)
                        }
                    }
                }
                (arg as DisposableEffectScope).onDispose { }
            }
            3 -> {
                // A child transition is part of its parent while in composition.
                val parent = receiver as Transition<Any?>
                val child = captured as Transition<Any?>
                // The child is added when the effect starts, and the same instance is removed on
                // dispose.
                parent.addTransition(child)
                (arg as DisposableEffectScope).onDispose { parent.removeTransition(child) }
            }
            4 -> {
                val transition = receiver as Transition<Any?>
                // The deferred animation is not added here; this effect only removes it from the
                // transition when disposed.
                val deferred = captured as Transition<Any?>.DeferredAnimation<*, *>
                (arg as DisposableEffectScope).onDispose { transition.removeAnimation(deferred) }
            }
            5 -> {
                val transition = receiver as Transition<Any?>
                val animState = captured as Transition<Any?>.TransitionAnimationState<*, *>
                // The state is added on start and the same instance is removed on dispose, so the
                // animation belongs to the transition only while composed.
                transition.addAnimation(animState)
                (arg as DisposableEffectScope).onDispose { transition.removeAnimation(animState) }
            }
            // The receiver callback runs before the status changes, so it still sees the menu's
            // earlier status.
            6 -> {
                // ContextMenuArea's open gesture: opens the menu at the pressed offset.
                (receiver as Function0<*>).invoke()
                (captured as ContextMenuState).status = ContextMenuState.Status.Open(arg as Offset)
                Unit
            }
            7 -> {
                // Recomposer runner job completed: keep the close cause and shut down.
                val recomposer = receiver as Recomposer
                // captured is the cause the recomposer was closed with, if any, and arg is the
                // runner job's completion cause.
                val throwable = captured as Throwable?
                val runnerJobCause = arg as Throwable?
                synchronized(recomposer.stateLock) {
                    // A close cause is kept only when throwable is non-null. A job cause that is
                    // not a cancellation is attached to it as suppressed, so a cancelled job
                    // leaves only the original cause. With throwable null, the close cause becomes
                    // null.
                    recomposer.closeCause = throwable?.apply {
                        runnerJobCause?.takeIf { it !is java.util.concurrent.CancellationException }?.let { addSuppressed(it) }
                    }
                    // The state changes under the same lock as the close cause, so code holding
                    // stateLock sees both changes together.
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                Unit
            }
            // arg must be non-null, or the !! throws NullPointerException. The set is optional:
            // when captured is null, only the composition records the write.
            8 -> {
                // Recomposer's write observer: records the write and collects the modified value.
                (receiver as ControlledComposition).recordWriteOf(arg!!)
                (captured as MutableScatterSet<Any?>?)?.add(arg)
                Unit
            }
            9 -> {
                // One argument of the operations' debug string.
                val linePrefix = captured as String
                // A formattable value gets the line prefix, so its nested lines match the
                // surrounding output.
                when (arg) {
                    null -> "null"
                    is androidx.compose.runtime.changelist.OperationsDebugStringFormattable -> arg.toDebugString(linePrefix)
                    else -> arg.toString()
                }
            }
            // Reads the next value from the parcel with the captured class loader and returns it
            // as the result.
            10 -> (receiver as Parcel).readValue(captured as ClassLoader)
            11 -> {
                // FontFamily.Resolver.resolve: the platform adapter first, then the font list adapter.
                val resolver = receiver as FontFamilyResolverImpl
                val typefaceRequest = captured as TypefaceRequest
                val onAsyncCompletion = arg as (TypefaceResult.Immutable) -> Unit
                // The font list adapter is tried first, and the platform adapter runs only when it
                // returns null. If both return null, the request fails with IllegalStateException.
                resolver.fontListFontFamilyTypefaceAdapter.resolve(
                    typefaceRequest, resolver.platformFontLoader, onAsyncCompletion, resolver.createDefaultTypeface,
                ) ?: resolver.platformFamilyTypefaceAdapter.resolve(
                    typefaceRequest, resolver.platformFontLoader, onAsyncCompletion, resolver.createDefaultTypeface,
                ) ?: throw IllegalStateException("Could not load font")
            }
            12 -> {
                // TypefaceRequestCache: a final result is cached only when it is cacheable.
                val cache = receiver as TypefaceRequestCache
                val typefaceRequest = captured as TypefaceRequest
                val finalResult = arg as TypefaceResult
                // The result map is read and changed only under the cache's lock.
                synchronized(cache.lock) {
                    // A result that is not cacheable removes any earlier entry for the request, so
                    // a later lookup cannot return an older result.
                    if (finalResult.cacheable) cache.resultCache.put(typefaceRequest, finalResult) else cache.resultCache.remove(typefaceRequest)
                }
                Unit
            }
            13 -> {
                // Batch error message line: the failed command is marked with " > ".
                val failedCommand = receiver as EditCommand
                val command = arg as EditCommand
                // The check compares identity (===), so only the exact failed instance is marked,
                // not an equal command elsewhere in the batch.
                val prefix = if (failedCommand === command) " > " else "   "
                // Text commands log only the text length, never the text itself.
                prefix + when (command) {
                    is androidx.compose.ui.text.input.CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is androidx.compose.ui.text.input.SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    else -> command.toString()
                }
            }
            14 -> {
                // Deep-link navigation options: no animation; a change of graph saves and restores
                // the start destination's state.
                val node = receiver as NavDestination
                val navController = captured as NavController
                with(arg as NavOptionsBuilder) {
                    // Zero enter and exit animations make this navigation switch without a
                    // transition.
                    anim { enter = 0; exit = 0 }
                    // The graph changes when nothing in the node's hierarchy (the node and its
                    // parents) equals the current destination's parent. A plain destination that
                    // is not a NavGraph never counts. Example: the node is graph B and the current
                    // destination sits in graph A, so B's hierarchy lacks A and the branch below
                    // runs.
                    val changingGraphs = node is NavGraph && node.hierarchy.none { it == navController.currentDestination?.parent }
                    // NavController's deepLinkSaveState is true unless enableDeepLinkSaveState(false)
                    // is called, which this app never does.
                    if (changingGraphs) {
                        // saveState keeps the back stack being left so it can return later, and
                        // restoreState brings back a stack saved earlier for the target graph.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        restoreState = true
                    }
                }
                Unit
            }
            15 -> {
                // NavHost: every visible entry completes its transition when the host leaves.
                val visibleEntries = receiver as State<List<androidx.navigation.NavBackStackEntry>>
                val composeNavigator = captured as ComposeNavigator
                (arg as DisposableEffectScope).onDispose {
                    // The entries are read from the state when the effect is disposed, so this
                    // uses the list at that moment, not the one at setup.
                    visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                }
            }
            // The controller gets the lifecycle owner when the effect starts; the dispose block
            // does nothing.
            16 -> {
                (receiver as NavHostController).setLifecycleOwner(captured as LifecycleOwner)
                (arg as DisposableEffectScope).onDispose { }
            }
            // arg is the popped entry's key. It is removed from the receiver map, then its saved
            // state is cleared. A null key passes the map removal and then throws at the !!.
            17 -> {
                // A popped entry's saved state is dropped.
                (receiver as LinkedHashMap<*, *>).remove(arg)
                (captured as SaveableStateHolder).removeState(arg!!)
                Unit
            }
            18 -> {
                // Uploads the compressed copy of the image; the callback gets the URL, or null.
                val dest = arg as File
                // The remote name puts the current millisecond count before the file name.
                // Example: a.jpg uploaded at count 1000 becomes Image/1000_a.jpg, so repeat
                // uploads of one file get different keys unless they start in the same
                // millisecond.
                val callback = captured as Function1<Any?, Any?>
                (receiver as UploadFileVM).huaWUpLoad(
                    filePath = dest.absolutePath,
                    remoteFileName = "Image/${System.currentTimeMillis()}_${dest.name}",
                    onSuccess = { callback(it) },
                    onFailed = { callback(null) },
                )
                Unit
            }
            19 -> {
                // The uploaded object's URL is the bucket's base URL plus the object key.
                (captured as Function1<Any?, Any?>).invoke((receiver as UploadVO).baseUrl + (arg as PutObjectResult).objectKey)
            }
            // After an upload failure the param is logged. The upload is started again through
            // DataVM while param.retryCount() returns true. Once it returns false, a second
            // message is logged and no upload follows.
            20 -> {
                // The cast only checks the type; nothing from the exception is used.
                arg as AppException
                val param = receiver as DataManagementParam
                logI(param.toString(), "DataManager\u4e0a\u4f20\u5931\u8d25")
                if (param.retryCount()) {
                    (captured as DataVM).upload(param)
                } else {
                    logI(param.toString(), "DataManager\u91cd\u8bd5\u5931\u8d25")
                }
                Unit
            }
            // Text change filter: line breaks are removed first, then the text is cut to maxLength
            // when a limit is given, and the result goes to the receiver callback. Example:
            // "ab\ncd" with limit 3 gives "abc"; with no limit it gives "abcd".
            21 -> {
                val newValue = arg as String
                // Only \n is removed, so a \r stays in the text.
                val singleLine = newValue.replace("\n", "")
                // take returns an empty string for a limit of zero and throws
                // IllegalArgumentException for a negative one.
                val maxLength = captured as Int?
                val limited = if (maxLength != null) singleLine.take(maxLength) else singleLine
                (receiver as Function1<Any?, Any?>).invoke(limited)
                Unit
            }
            // The list is read from the state when the lazy content is built. One item is emitted
            // per element with a null key, so items are identified by position. AddressItemContent
            // draws each index with the activity.
            22 -> {
                val scope = arg as LazyListScope
                val value = (receiver as State<*>).value as List<*>
                scope.items(
                    value.size,
                    null,
                    DigitSwitchCallback(value, 1) as (Int) -> Any?,
                ) { index -> (AddressItemContent(value, captured as AddressListActivity) as (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Any?)(this, index, androidx.compose.runtime.currentComposer, 0) }
                Unit
            }
            // Removes the deleted item from every record, then drops records left empty or with a
            // null item list. The new history is published to the view model, and a null history
            // publishes null.
            23 -> {
                val toDelItem = arg as History.Record.Item
                val history = receiver as History?
                val records = history?.records?.map { record ->
                    record.copy(recordItemList = record.recordItemList?.filter { it != toDelItem })
                }?.filter { it.recordItemList?.isNotEmpty() == true }
                // The filtered records are passed as the copy's first constructor parameter; other
                // fields keep their values.
                val updated = history?.copy(records)
                (captured as ReviewFoodVM).history.value = updated
                Unit
            }
            24 -> {
                val meal = arg as FoodAnalysisHistoryPageData.Record.Meal
                val state = captured as LoadListState
                // The meal leaves its day's record; a record left without meals leaves the list.
                val onDeleted = {
                    val index = state.items.indexOfFirst { (it as FoodAnalysisHistoryPageData.Record).recordItemList?.contains(meal) == true }
                    if (index >= 0) {
                        val record = state.items[index] as FoodAnalysisHistoryPageData.Record
                        val rest = record.recordItemList.orEmpty().filter { it != meal }
                        // Example: a record holding meals m1 and m2, with m1 deleted, is replaced
                        // by a copy holding m2. Deleting m2 as well removes the whole record.
                        if (rest.isEmpty()) state.items.removeAt(index) else state.items[index] = record.copy(recordItemList = rest)
                    }
                }
                val vm = receiver as FoodHistoryVm
                // A recordId that is not a whole number within Long's range gets no delete
                // request, and the list stays as it is.
                val recordId = meal.recordId.toLongOrNull()
                if (recordId != null) {
                    val req = IdLongReq(recordId)
                    val observable = vm.foodRepository.deleteAnalysisRecord(req)
                    // onDeleted runs only on an emitted result; errors go only to ErrorLogger.
                    observable.subscribe({ onDeleted() }, ErrorLogger)
                }
                Unit
            }
            // The cases are tried in order. With no exam, the exam screen opens. With no analysis,
            // a deep analysis is submitted and the click action runs when it emits. Otherwise a
            // non-empty deep analysis URL opens in the web screen. If none applies, nothing
            // happens.
            25 -> {
                val detail = arg as IFoodApi.DailyRecordList.FoodDetail
                if (detail.isNoExam) {
                    val context = receiver as Context
                    val intent = Intent(context, ExamActivity::class.java)
                    // The extras mark this as a first exam, not a re-exam, and give the home page
                    // as the source for event tracking.
                    intent.putExtra("extra_is_reexam", false)
                    intent.putExtra("extra_event_track_source", "HomePage")
                    context.startActivity(intent)
                } else if (detail.isNoAnalysis) {
                    val recordId: String = detail.recordId
                    val action = DeepAnalysisClickAction(detail, 0)
                    val old = captured as HomeVMOld
                    old.foodRepo.submitDeepAnalysis(recordId)
                        .subscribe({ action.invoke() }, NutrientCallbacks.errorLoggerA)
                } else if (StringUtils.isNotEmpty(detail.deepAnalysisH5Url)) {
                    // 118 is the mask of arguments left at their defaults
                    WebLauncher.startWebActivity(detail.deepAnalysisH5Url, false, false, false, null, 118)
                }
                Unit
            }
            // Nutrients and the record list are refreshed only when arg is true, but the flag in
            // captured is cleared either way.
            26 -> {
                if (arg as Boolean) {
                    val vm = receiver as HomeVM
                    vm.refreshNutrient()
                    vm.refreshRecordList()
                }
                (captured as MutableState<Boolean>).value = false
                Unit
            }
            // The offset is only type-checked. The Animatable's current value is copied into the
            // float state.
            27 -> {
                arg as Offset
                // The Animatable's value must be a Number, or this cast throws ClassCastException.
                val floatValue = ((receiver as Animatable<*, *>).value as Number).toFloat()
                (captured as MutableFloatState).floatValue = floatValue
                Unit
            }
            28 -> {
                val weight = arg as Int
                // Only the eaten percentage changes; the copy keeps every other field.
                val food = (captured as IFoodApi.SimpleAnalysis.Food).copy(percentage = weight)
                (receiver as Function1<Any?, Any?>).invoke(food)
                Unit
            }
            else -> {
                // arg is the frame time. The simulation steps by the time since the last call,
                // then the stored time moves forward. Example: a stored 1000 and an arg of 1016
                // step by 16. The first call measures from whatever the ref held before.
                val time = arg as Long
                val lastTime = captured as Ref.LongRef
                val delta = time - lastTime.element
                (receiver as BallSimulation).stepSimulation(delta)
                lastTime.element = time
                Unit
            }
        }
    }
}
