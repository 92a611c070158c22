// Cases 0-4 and 10 are library lambdas whose bodies use the library's internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package androidx.compose.foundation

import edit_food.ActionWrapper
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.fromDecorationToTextLayout
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.zaldalor.businessbase.base.BaseActivity
import com.zaldalor.businessbase.base.BaseDataBindingAdapter
import com.blankj.utilcode.util.ToastUtils
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.evtalio.ai.component.ball_in_ball.BallSensorListener
import com.evtalio.ai.component.ball_in_ball.BallWorldState
import com.evtalio.ai.component.rolling_digit.DigitSwitchCallback
import com.evtalio.ai.databinding.SelectPdfFileTutorialDialogBinding
import com.evtalio.ai.dialog.SelectInfoDialog
import com.evtalio.ai.dialog.SelectPdfFileTutorialDialog
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.addition.AdditionInfo
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.login.LoginVM
import com.evtalio.ai.feature.login.MealHabitTypeItemBean
import com.evtalio.ai.feature.order.CreatePreOrderReq
import com.evtalio.ai.feature.record.RecordStateClear
import com.evtalio.ai.feature.store.StoreComposables
import com.evtalio.ai.feature.store.StoreLazyItemContent
import com.evtalio.ai.feature.store.StoreVM
import com.evtalio.ai.feature.theme.ChoiceThemeActivity
import com.evtalio.ai.feature.vip.BuyVipActivity
import com.evtalio.ai.feature.vip.VipAction
import com.evtalio.ai.feature.vip.VipInfo
import com.evtalio.ai.home.AIEditFood
import com.evtalio.ai.home.HomeDispatchFunction
import com.evtalio.ai.home.RecordVM
import com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import com.evtalio.ai.widget.LoginInputPhoneNumberLayout
import com.evtalio.ai.widget.LoginLayout
import io.reactivex.rxjava3.core.Observable
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.onLongClick
import app.recipe.listener.StepTwoPdfCallback
import app.task.dispatch.TaskHandler
import app.ui.callbacks.ViewCallback

/**
 * Single-argument function that runs one of several captured lambda bodies, chosen by [branch].
 */
class m_2(val first: Any?, val second: Any?, val branch: Int, val third: Any?) :
    Function1<Any?, Any?> {

    /**
     * Takes the branch number first and passes the values on in the main constructor's order
     * (first, second, branch, third), so the same value lands in the same field either way.
     */
    constructor(branch: Int, first: String, second: Any?, third: Any?) : this(first, second, branch, third)

    /**
     * Always builds branch 23, the tag-adapter click handler; the adapter, the tapped item and its
     * view holder go into first, second and third.
     */
    constructor(
        first: CustomizedRecipesStepThreeLayout.ItemTagAdapter,
        second: MealHabitTypeItemBean,
        third: BaseDataBindingAdapter.DataBindingViewHolder<*>,
        layout: CustomizedRecipesStepThreeLayout,
    ) : this(first, second, 23, third)

    /**
     * Picks the body by branch and casts first, second, third and the argument to the types that
     * body expects, so a mismatched value throws ClassCastException. Most branches return Unit.
     * The effect branches return their onDispose result. Branch 10 returns a back stack entry or
     * null. Any branch number not listed goes to the else body.
     */
    override fun invoke(it: Any?): Any? {
        return when (branch) {
            0 -> {
                val active = first as String
                val tooltipPositionProvider = second as kotlinx.coroutines.CoroutineScope
                val tooltipState = third as BasicTooltipState

                // The anchor's long-click semantics action shows the tooltip.
                (it as SemanticsPropertyReceiver).onLongClick(label = active) {
                    // The show call runs in the captured coroutine scope because it suspends,
                    // while the semantics action itself must return at once.
                    tooltipPositionProvider.launch { tooltipState.show() }
                    // Returning true reports the long click as handled.
                    true
                }
            }

            1 -> {
                val slotIndexes = first as List<*>
                val line = second as LazyStaggeredGridMeasureContext
                val firstItemOffset = third as LazyLayoutMeasureScope

                // Places every measured item; the list holds the measured items.
                val placementScope = it as Placeable.PlacementScope
                // Each entry is cast to a measured staggered-grid item when it is placed, so the
                // list must hold only such items.
                for (index in slotIndexes.indices) {
                    // Lookahead passes are flagged so an item can tell a lookahead placement from
                    // the real one.
                    with(placementScope) { (slotIndexes[index] as LazyStaggeredGridMeasuredItem).place(this, line, firstItemOffset.isLookingAhead) }
                }
            }

            2 -> {
                val firstItemOffset = first as LazyStaggeredGridMeasureContext
                val spanLookup = second as ArrayList<Int>
                val placeables = third as LazyLayoutMeasureScope

                // Places the items in the motion frame of reference, then ties the placement scope to the
                // state's invalidator (branch 1 is the inner placement).
                (it as Placeable.PlacementScope).withMotionFrameOfReferencePlacement {
                    // Nested call to branch 1 with the captured list as its first value and the
                    // context as its second, matching branch 1's field order.
                    m_2(spanLookup, firstItemOffset, 1, placeables).invoke(this)
                }
                // Runs after placement, so the state can invalidate this placement scope later and
                // trigger a new placement pass without remeasuring.
                firstItemOffset.state.placementScopeInvalidator.attachToScope()
            }

            3 -> {
                val onValueChange = first as Function0<Unit>
                val textFieldState = second as TextFieldSelectionState
                val onValueChangeProxy = third as Function0<Unit>

                // Tap in the text field: focus it, show the keyboard and the cursor handle, then place the
                // cursor at the tapped offset.
                val offset = it as Offset
                // The first callback runs on every tap, even when the field is disabled or
                // unfocused.
                onValueChange.invoke()
                if (textFieldState.enabled && textFieldState.isFocused) {
                    // A read-only field still moves its cursor, but the second callback is
                    // skipped.
                    if (!textFieldState.readOnly) onValueChangeProxy.invoke()
                    // The handle is only shown when there is text, because an empty field has
                    // nothing to drag along.
                    if (textFieldState.textFieldState.visualText.length > 0) textFieldState.showCursorHandle = true
                    textFieldState.updateTextToolbarState(TextToolbarState.None)
                    // The tap is first clamped into the visible bounds of the input text, then
                    // shifted from decoration-box to text-layout coordinates, so a tap in the
                    // padding still lands on the nearest character.
                    val coercedOffset = textFieldState.textLayoutState.coercedInVisibleBoundsOfInputText(offset)
                    textFieldState.placeCursorAtNearestOffset(textFieldState.textLayoutState.fromDecorationToTextLayout(coercedOffset))
                }
                Unit
            }

            4 -> {
                val currentKeyPressed = first as Ref.LongRef
                val this_Recomposer_runRecomposeAndApplyChanges = second as TextFieldSelectionState
                val currentKeyRepeats = third as Ref.LongRef

                // Cursor handle drag start: remember where the drag began and start dragging the cursor.
                val state = this_Recomposer_runRecomposeAndApplyChanges
                // The adjusted bottom-centre of the cursor rectangle is stored as a packed long,
                // so later drag callbacks sharing the same refs can rebuild the Offset.
                currentKeyPressed.element = getAdjustedCoordinates(state.getCursorRect().bottomCenter).packedValue
                // The second ref is reset to zero at the start of each drag.
                currentKeyRepeats.element = Offset.Zero.packedValue
                state.isInTouchMode = true
                state.markStartContentVisibleOffset()
                // Dragging starts from the cursor position stored above, not from the raw touch
                // point.
                state.updateHandleDragging(Handle.Cursor, Offset(currentKeyPressed.element))
                Unit
            }

            5 -> {
                val lastValue = first as LiveData<Any>
                val owner = second as LifecycleOwner
                val this_asState = third as MutableState<Any?>

                // observeAsState's effect: every value goes into the state until the effect is disposed.
                val observer = Observer<Any> { value -> this_asState.value = value }
                // Because the observer is tied to the owner, LiveData delivers values only while
                // that owner is at least started.
                lastValue.observe(owner, observer)
                (it as DisposableEffectScope).onDispose { lastValue.removeObserver(observer) }
            }

            // Each call to the transform that returns a new LiveData instance moves the result
            // over to it; values keep flowing from the current source into the result.
            6 -> {
                val transform = first as Function1<Any?, Any?>
                val liveDataRef = second as Ref.ObjectRef<Any?>
                val result = third as MediatorLiveData<Any?>

                // switchMap: a new source replaces the previous one in the result.
                val newLiveData = transform(it) as LiveData<Any?>?
                if (liveDataRef.element !== newLiveData) {
                    (liveDataRef.element as LiveData<Any?>?)?.let { old -> result.removeSource(old) }
                    // The comparison uses identity, so a transform that returns the same instance
                    // again leaves the subscription untouched. A null result drops the old source
                    // and adds nothing, and the result keeps its last value.
                    liveDataRef.element = newLiveData
                    // Each value from the new source is copied straight into the result.
                    newLiveData?.let { source -> result.addSource(source) { value -> result.value = value } }
                }
                Unit
            }

            7 -> {
                val lifecycleOwner = first as LifecycleOwner
                val event = second as Lifecycle.Event
                val currentOnEvent = third as State<*>

                // LifecycleEventEffect: runs the current callback on each matching event.
                val observer = LifecycleEventObserver { _, e -> if (e == event) (currentOnEvent.value as () -> Unit).invoke() }
                // Adding an observer to a lifecycle that has already advanced replays the earlier
                // events, so the effect can fire at once if the owner is past the matching state.
                lifecycleOwner.lifecycle.addObserver(observer)
                (it as DisposableEffectScope).onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }

            8 -> {
                val lifecycleOwner = first as LifecycleOwner
                val startStopScope = second as LifecycleStartStopEffectScope
                val effects = third as Function1<Any?, Any?>

                // LifecycleStartEffect: the effect runs on start and its result on stop or dispose.
                var effectResult: LifecycleStopOrDisposeEffectResult? = null
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // The result is kept until the matching stop, so the stop half always
                        // pairs with the latest start.
                        Lifecycle.Event.ON_START -> effectResult = effects(startStopScope) as LifecycleStopOrDisposeEffectResult
                        // Clearing after running makes sure dispose does not run the same stop
                        // effect a second time.
                        Lifecycle.Event.ON_STOP -> { effectResult?.runStopOrDisposeEffect(); effectResult = null }
                        else -> {}
                    }
                }
                // Registering on an already started owner delivers ON_START at once, so the effect
                // runs right away in that case.
                lifecycleOwner.lifecycle.addObserver(observer)
                (it as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    // This only runs when the owner was started and not yet stopped, because a
                    // stop clears the result.
                    effectResult?.runStopOrDisposeEffect()
                }
            }

            9 -> {
                val lifecycleOwner = first as LifecycleOwner
                val resumePauseScope = second as LifecycleResumePauseEffectScope
                val effects = third as Function1<Any?, Any?>

                // LifecycleResumeEffect: the effect runs on resume and its result on pause or dispose.
                var effectResult: LifecyclePauseOrDisposeEffectResult? = null
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        // Same pairing as the start/stop branch, but keyed to resume and pause.
                        Lifecycle.Event.ON_RESUME -> effectResult = effects(resumePauseScope) as LifecyclePauseOrDisposeEffectResult
                        // Setting the result to null after pausing keeps dispose from repeating
                        // the pause effect.
                        Lifecycle.Event.ON_PAUSE -> { effectResult?.runPauseOrOnDisposeEffect(); effectResult = null }
                        else -> {}
                    }
                }
                // An owner that is already resumed gets ON_RESUME replayed on registration, so the
                // effect starts immediately.
                lifecycleOwner.lifecycle.addObserver(observer)
                (it as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    // Runs only if the last resume was not already matched by a pause.
                    effectResult?.runPauseOrOnDisposeEffect()
                }
            }

            10 -> {
                val this_onLaunchSingleTop = first as Navigator<*>
                val args = second as NavOptions
                val currentDestination = third as Navigator.Extras

                // Navigator.navigate(entries, ...): each entry is navigated to; a redirected destination
                // gets a new entry, no destination gives null.
                val navigator = this_onLaunchSingleTop as Navigator<androidx.navigation.NavDestination>
                // Each back stack entry is sent to the navigator with its own arguments, plus the
                // shared options and extras.
                val backStackEntry = it as NavBackStackEntry
                val destination = backStackEntry.destination
                // The returned destination is compared by equality. The same destination keeps the
                // original entry. Another one gets a new entry whose arguments have the new
                // destination's defaults merged in. Null means nothing was navigated.
                when (val navigated = navigator.navigate(destination, backStackEntry.arguments, args, currentDestination)) {
                    null -> null
                    destination -> backStackEntry
                    else -> navigator.state.createBackStackEntry(navigated, navigated.addInDefaultArgs(backStackEntry.arguments))
                }
            }

            11 -> {
                val contentSignature = first as String
                val filesMap = second as MutableState<List<String>>
                val measured = third as MutableState<Boolean>

                // Splits the measured text into one string per laid-out line.
                val structure = it as TextLayoutResult

                // Accumulate slices in a typed list.
                val lineCount = structure.lineCount
                val slices = ArrayList<String>(lineCount)
                for (lineIndex in 0 until lineCount) {
                    // Line start and end come from the layout, so the captured string must be the
                    // text that was laid out; a shorter string makes substring throw.
                    val firstCharIndex = structure.getLineStart(lineIndex)
                    val endCharIndex = structure.getLineEnd(lineIndex)
                    // Example: text "ab\ncd" laid out as two lines, 0..3 and 3..5, gives "ab" and
                    // "cd" once the trailing newline is trimmed.
                    val slice = contentSignature
                        .substring(firstCharIndex, endCharIndex)
                        .trimEnd('\n', '\r')
                    slices.add(slice)
                }

                // Update only if the final slices differ from the current state.
                if (filesMap.value != slices) filesMap.value = slices

                // Set on every layout pass, even when the line list did not change.
                measured.value = true
                Unit
            }

            12 -> {
                val worldState = second as BallWorldState
                val gravitySensor = first as Sensor?
                val sensorManager = third as SensorManager

                // One listener feeds sensor readings into the shared world state.
                val accelerometerListener = BallSensorListener(worldState, 0)

                // With no sensor nothing is registered, and the effect still installs its dispose
                // handler.
                gravitySensor?.also { sensor ->
                    sensorManager.registerListener(
                        accelerometerListener,
                        sensor,
                        SensorManager.SENSOR_DELAY_GAME,
                    )
                }

                // Stop listening once the effect leaves the composition.
                (it as DisposableEffectScope).onDispose {
                    // Unregistering a listener that was never registered does no harm, so this
                    // runs the same way whether or not a sensor existed.
                    sensorManager.unregisterListener(accelerometerListener)
                }
            }

            13 -> {
                val context = first as Function1<Any?, Any?>
                val additionInfo = second as AdditionInfo
                val showDialog = third as MutableState<Boolean>

                val value = it as Int
                // The callback gets a copy of the captured info built with the picked number, and
                // the dialog flag is cleared only after the callback returns.
                context.invoke(additionInfo.copy(value))
                showDialog.value = false
                Unit
            }

            14 -> {
                val vm = first as RecordVM
                val food = it as AIEditFood

                // Template whose copy, filled from the edited food, becomes the new entry appended
                // to the current analysis list.
                val emptyFood = IFoodApi.SimpleAnalysis.Food(
                    0,
                    "",
                    "",
                    "",
                    null,
                    emptyList(),
                    "",
                    0,
                    0,
                    0,
                    0,
                )

                // With no current analysis result, data stays null and the whole block below is
                // skipped.
                val data = vm.simpleAnalysisResult.value?.foods?.toMutableList()?.apply {
                    add(emptyFood.copy(food))
                }

                data?.apply {
                    // The analysis result is closed before the flag in the second state is set.
                    vm.closeFoodSimpleAnalysisResult()
                    val flow1 = second as MutableState<Boolean>
                    flow1.value = true
                    val temp = toMutableList()
                    val foods = temp.map {
                        // Every food, not only the appended one, is sent with percentage 100.
                        it.copy(percentage = 100)
                    }

                    val list = foods.toList()
                    // The two flags are handed to the clear callback, so the record-edit flow can
                    // reset them when it finishes.
                    vm.editRecord(list, RecordStateClear(flow1, third as MutableState<Boolean>, 0) as () -> Unit, CommonActionHandler(14) as (Boolean) -> Unit)
                }
                Unit
            }

            15 -> {
                val it1 = first as MutableState<Any?>
                val it2 = second as MutableState<Boolean>
                val it3 = third as MutableState<Boolean>

                // Clears the first state and raises the second flag, then stores the given boolean
                // in the third.
                val it4 = it as Boolean
                it1.value = null
                it2.value = true
                it3.value = it4
                Unit
            }

            16 -> {
                val it1 = first as AnimationState<Float, AnimationVector1D>
                val it2 = second as AnimationState<Float, AnimationVector1D>
                val it3 = third as AnimationState<Float, AnimationVector1D>

                val it4 = it as GraphicsLayerScope
                // The first animation drives rotation and the second drives both scale axes, so
                // scaling stays uniform.
                it4.rotationZ = it1.value
                it4.scaleX = it2.value
                it4.scaleY = it2.value
                // The value is negated, so a positive animated value moves the layer up.
                it4.translationY = -it3.value
                Unit
            }

            17 -> {
                val it1 = first as Ref.FloatRef
                val it2 = second as MutableState<Dp>
                val it3 = third as Density

                val it4 = it as LayoutCoordinates
                // Computes the vertical centre of this node in window coordinates. Example: top at
                // 100 px and height 50 px gives 125.
                val startY = it4.localToWindow(Offset.Zero).y
                val height = it4.size.height

                val y = height / 2f + startY

                it1.element = y

                val px = height

                // Stores the full height, not the half-height used above, converted from pixels to
                // dp with the captured density.
                it2.value = it3.run { px.toDp() }
                Unit
            }

            18 -> {
                val lazyColumnScope = it as LazyListScope

                // A null list is treated as empty, so only the trailing item is emitted.
                val tempList = (first as State<List<Any?>?>).value ?: emptyList()
                val selectedPrice = second as State<Float>
                val viewModel = third as StoreVM

                // No key function is given, so rows are keyed by position; the callback built from
                // the list supplies each row's content type.
                lazyColumnScope.items(
                    tempList.size,
                    null,
                    DigitSwitchCallback(tempList, 3) as (Int) -> Any?,
                ) { index -> StoreLazyItemContent(tempList as List<Any>, selectedPrice, viewModel, 0)(this, index) }
                // One fixed item is added after all the rows.
                lazyColumnScope.item(content = StoreComposables.contentComposable as @Composable LazyItemScope.() -> Unit)
                Unit
            }

            19 -> {
                val it1 = first as List<Any?>
                val it2 = second as State<*>
                val it3 = third as ChoiceThemeActivity

                val it4 = it as LazyListScope
                // Same row layout as the store list, with the activity passed as the third value
                // and no trailing item.
                it4.items(
                    it1.size,
                    null,
                    DigitSwitchCallback(it1, 5) as (Int) -> Any?,
                ) { index -> StoreLazyItemContent(it1 as List<Any>, it2, it3, 1)(this, index) }
                Unit
            }

            20 -> {
                val it1 = first as BuyVipActivity
                val it2 = second as VipInfo
                val it3 = third as MutableState<Boolean>

                val h = it as String

                it1.viewModel!!.apply {
                    val simport = VipAction(0, it1, it3)
                    // The flag acts as a busy guard: while an order is in progress, a second tap
                    // only shows a toast.
                    val isBuying: Boolean = loaded

                    if (isBuying) {
                        ToastUtils.showShort("购买中，请稍后...")
                    } else {
                        // Set before the request starts, so taps made while the order is being
                        // created are turned away.
                        loaded = true

                        val ss = billing

                        // An id that is not a number turns into an error observable, which goes to
                        // the error handler and clears the flag.
                        val goodsIdInt: Int? = it2.id.toIntOrNull()
                        val productsBean = goodsIdInt?.let {
                            val preOrderBean = CreatePreOrderReq(it, "1", "MEMBER", null)
                            // A pre-order is created first, and the next step is chained onto its
                            // result with the string argument, the billing object and the
                            // activity.
                            ss.orderRepo!!.createPreOrder(
                                preOrderBean,
                            ).flatMap(
                                com.google.common.reflect.w(h, ss, it1) as io.reactivex.rxjava3.functions.Function<Any, Observable<Any>>,
                            )
                        } ?: Observable.error(RuntimeException("goodsId不对，"))
                        // Results are delivered on the Android main thread, so both handlers may
                        // touch UI state.
                        productsBean.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                            TaskHandler(25, this, simport),
                            // A failed order clears the in-progress flag, so buying can be retried.
                            { loaded = false },
                        )
                    }
                }
                Unit
            }

            21 -> {
                val id = first as String
                val item = second as SelectInfoDialog
                val this_calendar = third as Calendar

                // The confirm callback is optional. The dialog is dismissed either way, after the
                // callback when there is one.
                val vm = item.onConfirm
                if (vm != null) {
                    // The calendar time is formatted with the year-month-day pattern before being
                    // passed along with the id.
                    val id0 = com.blankj.utilcode.util.TimeUtils.date2String(this_calendar.time, "yyyy-MM-dd")
                    vm.invoke(id, id0)
                }

                item.dismissAllowingStateLoss()
                Unit
            }

            22 -> {
                val binding = first as SelectPdfFileTutorialDialogBinding
                val urls = second as ArrayList<*>
                val dialog = third as SelectPdfFileTutorialDialog

                // On the last page, the dialog closes and the helper is told true. Example: with
                // three URLs, page 2 closes it and pages 0 and 1 move forward by one.
                if (binding.viewPager.currentItem == urls.size - 1) {
                    dialog.dismissAllowingStateLoss()
                    dialog.helper?.invoke(true)
                } else {
                    binding.viewPager.currentItem += 1
                }
                Unit
            }

            23 -> {
                val mealHabitTypeItemBean = second as MealHabitTypeItemBean
                val viewHolder = third as BaseDataBindingAdapter.DataBindingViewHolder<*>
                val this_ItemTagAdapter = first as CustomizedRecipesStepThreeLayout.ItemTagAdapter

                // Single choice: tapping the selected tag clears only that tag; tapping another
                // tag clears every tag and then selects it.
                if (this_ItemTagAdapter.singleChoice) {
                    if (mealHabitTypeItemBean.choiceFlag) {
                        mealHabitTypeItemBean.choiceFlag = false
                        // Only this row is redrawn, since no other tag changed.
                        this_ItemTagAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
                    } else {
                        this_ItemTagAdapter.data.forEach {
                            it.choiceFlag = false
                        }
                        mealHabitTypeItemBean.choiceFlag = true
                        this_ItemTagAdapter.notifyDataSetChanged()
                    }
                } else {
                    val traversal = mealHabitTypeItemBean.itemValue

                    // These two item values are exclusive options that cannot be selected together
                    // with the other tags.
                    val bret = ("无" == traversal || "都可以" == traversal)
                    if (!bret) {
                        val choiceFlag = mealHabitTypeItemBean.choiceFlag
                        if (!choiceFlag) {
                            // Selecting an ordinary tag first clears both exclusive tags;
                            // deselecting it leaves the others as they are.
                            this_ItemTagAdapter.data.filter {
                                ("无" == it.itemValue) || ("都可以" == it.itemValue)
                            }.forEach {
                                it.choiceFlag = false
                            }
                        }
                        mealHabitTypeItemBean.choiceFlag = !choiceFlag
                    } else {
                        val choiceFlag = mealHabitTypeItemBean.choiceFlag
                        if (!choiceFlag) {
                            // Selecting an exclusive tag clears every tag, including the other
                            // exclusive one.
                            this_ItemTagAdapter.data.forEach {
                                it.choiceFlag = false
                            }
                        }
                        mealHabitTypeItemBean.choiceFlag = !choiceFlag
                    }
                    // The full redraw is needed because other rows' flags may have changed.
                    this_ItemTagAdapter.notifyDataSetChanged()
                }

                Unit
            }

            24 -> {
                val activity = second as FragmentActivity
                val cid = third as FragmentActivity
                val this_CustomizedRecipesStepTwoLayout = first as CustomizedRecipesStepTwoLayout

                val pureJvmOpenMillis = it as Boolean

                // True asks the view model for local PDF files and does nothing if that view model
                // is null. False shows the tutorial dialog instead.
                if (pureJvmOpenMillis) {
                    this_CustomizedRecipesStepTwoLayout.uploadPdfVM?.getLocalPDFFilesInWChat(
                        StepTwoPdfCallback(
                            activity,
                            this_CustomizedRecipesStepTwoLayout,
                        ),
                    )
                } else {
                    val selectDialog = SelectPdfFileTutorialDialog()

                    // The helper is set before show, so the dialog already has it when it calls
                    // back.
                    selectDialog.helper =
                        StepTwoPdfCallback(
                            this_CustomizedRecipesStepTwoLayout,
                            activity,
                            0,
                        )

                    selectDialog.show(
                        cid.supportFragmentManager,
                        "SelectPdfFileTutorialDialog",
                    )
                }
                Unit
            }

            25 -> {
                val cvt = second as BaseActivity<*, *>
                val n1 = third as Function2<Any?, Any?, Any?>
                val swap = first as LoginInputPhoneNumberLayout

                // The submit call gets the activity and the captured two-argument callback.
                swap.submitPhone(cvt, n1 as (String, (Boolean) -> Unit) -> Unit)
                Unit
            }

            26 -> {
                val id = first as String
                val snap = second as LoginVM
                val newRequestId = third as LoginLayout

                val tt = it as String

                // Only a failure of the phone-code login reaches this lambda, which shows the code
                // error on the captured layout.
                snap.requestPhoneLogin(id, tt) { LoginLayout.showLoginCodeError(newRequestId) }
                Unit
            }

            27 -> {
                val fn = it as Function0<Unit>

                // Wraps the given function so the request can call it through a plain method
                // reference.
                val execute = ActionWrapper(6, fn)

                val viewCallback = ViewCallback(10)

                val weakReference = second as LoginVM

                // The request gets the captured phone string and the third string, plus the
                // success wrapper and the view callback.
                weakReference.requestSmsCode(
                    first as String,
                    4,
                    third as String,
                    execute::invoke,
                    viewCallback::invoke,
                )
                Unit
            }

            else -> {
                // Catches every branch number not listed above.
                val this_LazyColumn = it as LazyListScope

                // Chat rows are keyed by the message key.
                val overlay = { msg: Any? -> (msg as IChatMsg).key }

                val itemStateList = first as List<Any?>

                val onItemClick = second as Function1<Any?, Any?>
                val onItemAction = third as Function2<Any?, Any?, Any?>

                // Rows are keyed by each message's key via the dispatch function, and get their
                // content type from the list-based callback, so keys must be unique across the
                // list.
                this_LazyColumn.items(
                    itemStateList.size,
                    HomeDispatchFunction(2, overlay, itemStateList) as (Int) -> Any,
                    DigitSwitchCallback(itemStateList, 8) as (Int) -> Any?,
                ) { index -> StoreLazyItemContent(itemStateList as List<Any>, onItemClick, onItemAction, 2)(this, index) }
                Unit
            }
        }
    }
}
