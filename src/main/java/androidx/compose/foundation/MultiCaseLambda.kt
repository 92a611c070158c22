// Cases 0-3 are library lambdas whose bodies use the libraries' internal members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListPrefetchResultScopeImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.DerivedState
import androidx.compose.ui.text.TextRange
import app.webconfig.WebConfigHolder
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import com.evtalio.ai.databinding.LoginAddUserHealthTagActivityBinding
import com.evtalio.ai.feature.login.ActivityLambda
import com.evtalio.ai.feature.login.AddUserHealthTagActivity
import com.evtalio.ai.feature.login.UserInfoVM
import com.evtalio.ai.feature.nutrient.feature.multi.AnalysisPoller
import com.evtalio.ai.feature.nutrient.feature.multi.MultiCallbacks

// Shared implementation of several single-argument callbacks; caseIndex selects the body.
class MultiCaseLambda private constructor(
    val caseIndex: Int,
    val intValue: Int,
    val captured: Any?,
    val captured2: Any?,
) : Function1<Any?, Any?> {

    constructor(captured: Any?, captured2: Any?, intValue: Int, caseIndex: Int) : this(caseIndex, intValue, captured, captured2)

    constructor(captured: Any?, intValue: Int, captured2: Any?, caseIndex: Int) : this(caseIndex, intValue, captured, captured2)

    /**
     * Builds case 7 directly, with the float state and the boolean state as the two captures.
     */
    constructor(intValue: Int, captured: MutableFloatState, captured2: MutableState<Boolean>) : this(7, intValue, captured, captured2)

    /**
     * Each branch casts receiver and both captures to the types its case expects, so a caseIndex
     * that does not match the stored objects fails with ClassCastException; every branch returns
     * Unit, and any caseIndex without its own branch, such as 9 or -1, runs the else body.
     */
    override fun invoke(receiver: Any?): Any? {
        val arg = receiver
        when (caseIndex) {
            7 -> {
                // Drag start: the float state is reset to 0 and the boolean state is set to true.
                val offset = arg as Offset
                WebConfigHolder.config.g("on drag start set dragStartValue to: $intValue")
                (captured as androidx.compose.runtime.MutableFloatState).floatValue = 0f
                (captured2 as androidx.compose.runtime.MutableState<Boolean?>).value = true
                return Unit
            }

            8 -> {
                val s = arg as String
                val foodDetail = (captured as com.evtalio.ai.home.AIEditFood).foodDetail as List<String>
                // The list is copied before the edit so the captured AIEditFood keeps its old
                // foodDetail; intValue must lie in 0 until size or set throws
                // IndexOutOfBoundsException, e.g. ["a","b"] with intValue 1 and "c" gives
                // ["a","c"].
                val mutableList = ArrayList(foodDetail) as MutableList<String>
                mutableList.set(intValue, s)
                val copy = captured.copy(foodDetail = mutableList)
                (captured2 as androidx.compose.runtime.MutableState<com.evtalio.ai.home.AIEditFood?>).value = copy
                return Unit
            }

            6 -> {
                val v = arg as com.evtalio.ai.feature.food.NutrientDetail.ByTheme.NutrientLevel2
                val it = captured2 as com.evtalio.ai.feature.nutrient.SubNutrientVM
                val itLabelParam = it.subtitle
                val itId = it.title
                val nutrient = v.nutrient
                // A null nutrient becomes an empty string, which is passed on as the source page.
                val sourcePage = nutrient ?: ""
                val viewModel = captured as com.evtalio.ai.feature.nutrient.feature.multi.MultiVM
                val disposable = viewModel.disposable
                // Any subscription still held is disposed first, so at most one chain is stored in
                // viewModel.disposable; when the field is null the condition is true but the safe
                // call does nothing.
                if (disposable?.isDisposed != true) {
                    val disposable2 = viewModel.disposable
                    disposable2?.dispose()
                }
                // The tracking request is flat-mapped through AnalysisPoller.POLLING and then
                // MultiCallbacks; takeUntil emits the first item that ANALYSIS_FINISHED accepts
                // and then completes, and errors go to AnalysisPoller.LOG_ERRORS.
                viewModel.disposable = viewModel.repository.eventTrackingClickNutrientLevel2(itLabelParam, itId, sourcePage).flatMap(AnalysisPoller.POLLING).flatMap(
                    MultiCallbacks(viewModel, itLabelParam, itId, sourcePage) as Function<Long, ObservableSource<Any>>,
                ).takeUntil(AnalysisPoller.ANALYSIS_FINISHED as io.reactivex.rxjava3.functions.Predicate<Any>).subscribe(
                    com.fasterxml.jackson.databind.util.b_2(viewModel, intValue, sourcePage, 2),
                    AnalysisPoller.LOG_ERRORS,
                )
                return Unit
            }

            5 -> {
                val it = arg as android.view.View
                val i = AddUserHealthTagActivity.DEFAULT_REQUEST_CODE
                // The tags chosen in the step layout are copied into the activity's
                // saveAccountParam before either path below uses it.
                val healthTagList =
                    (captured as LoginAddUserHealthTagActivityBinding).stepLayout.getSaveAccountParam().healthTagList
                val addUserHealthTagActivity = captured2 as AddUserHealthTagActivity
                addUserHealthTagActivity.saveAccountParam.healthTagList = healthTagList
                // An intValue of zero or less saves the account through the view model with a
                // completion lambda and leaves the activity open here.
                if (intValue <= 0) {
                    (addUserHealthTagActivity.mViewModel as UserInfoVM).saveAccount(
                        addUserHealthTagActivity.saveAccountParam,
                        ActivityLambda(addUserHealthTagActivity, 0) as () -> Unit,
                    )
                    return Unit
                }
                val intent = android.content.Intent()
                // The tagCodes extra is added only for a non-empty list, so a null or empty
                // selection returns an intent with no extras.
                if (!healthTagList.isNullOrEmpty()) {
                    intent.putExtra("tagCodes", ArrayList(healthTagList))
                }
                // -1 is Activity.RESULT_OK, so the caller receives a successful result before the
                // activity finishes.
                addUserHealthTagActivity.setResult(-1, intent)
                addUserHealthTagActivity.finish()
                return Unit
            }

            4 -> {
                val booleanValue = arg as Boolean
                val callback = captured as Function1<Any?, Any?>
                // True hands true straight to the callback; false resumes the chain at the next
                // requirement index, intValue + 1, with the same callback.
                if (booleanValue) {
                    callback.invoke(true)
                } else {
                    val chain = captured2 as com.evtalio.ai.base.ChainedRequirementCheck
                    chain.checkFrom(callback, intValue + 1)
                }
                return Unit
            }

            3 -> {
                // RecomposeScopeImpl.end: instances not read in this composition stop being
                // observed by this scope.
                val composition = arg as Composition
                val scope = captured as RecomposeScopeImpl
                // Pruning runs only if the scope's token still equals the captured one, the scope
                // still tracks this same map instance, and the composition is a CompositionImpl;
                // otherwise nothing changes.
                val instances = captured2 as MutableObjectIntMap<Any>?
                if (scope.currentToken == intValue && instances == scope.trackedInstances && composition is CompositionImpl) {
                    instances?.removeIf { instance, instanceToken ->
                        val shouldRemove = instanceToken != intValue
                        if (shouldRemove) {
                            composition.removeObservation(instance, scope)
                            if (instance is DerivedState<*>) {
                                // Derived states also lose their derived-state observation and
                                // their entry in trackedDependencies.
                                composition.removeDerivedStateObservation(instance)
                                scope.trackedDependencies?.remove(instance)
                            }
                        }
                        shouldRemove
                    }
                }
                return Unit
            }

            2 -> {
                // setComposingText: the text replaces the composition (or the selection) and becomes
                // the new composition; the cursor moves by newCursorPosition (intValue).
                val buffer = arg as TextFieldBuffer
                val text = captured as String
                val annotations = captured2 as List<androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.AnnotatedString.Annotation>>?
                val compositionRange = buffer.composition
                // Without a composition, the selection range is replaced instead; minOf and maxOf
                // order the bounds in case start is after end.
                val start = compositionRange?.start ?: buffer.selection.start
                val end = compositionRange?.end ?: buffer.selection.end
                buffer.replace(minOf(start, end), maxOf(start, end), text)
                if (text.isNotEmpty()) buffer.setComposition(minOf(start, end), minOf(start, end) + text.length, annotations)
                // A positive intValue counts from the selection as it is after the replace, so 1
                // leaves it there and 2 moves it one character right; zero or less also subtracts
                // text.length, so inserting "ab" with 0 moves it two characters left, and the
                // result is clamped to 0..length.
                val newCursorInBuffer = if (intValue > 0) buffer.selection.start + intValue - 1 else buffer.selection.start + intValue - text.length
                buffer.selection = TextRange(newCursorInBuffer.coerceIn(0, buffer.length))
                return Unit
            }

            1 -> {
                val measureResult = captured2 as LazyListMeasureResult
                val prefetchResultScope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                // Prefetch finished: the item's main-axis size goes to the callback.
                var mainAxisItemSize = 0
                repeat(prefetchResultScope.placeablesCount) {
                    val size = prefetchResultScope.getSize(it)
                    mainAxisItemSize += if (measureResult.orientation == Orientation.Vertical) size.height else size.width
                }
                (captured as Function1<Any?, Any?>).invoke(LazyListPrefetchResultScopeImpl(intValue, mainAxisItemSize))
                return Unit
            }

            0 -> {
                val instance = captured as ScrollNode
                val placeable = captured2 as Placeable?
                val placementScope = receiver as Placeable.PlacementScope
                // The content is placed at the scroll offset, kept within 0..side (intValue).
                val scroll = instance.state.value.coerceIn(0, intValue)
                val absScroll = if (instance.reverseScrolling) scroll - intValue else -scroll
                val xOffset = if (instance.isVertical) 0 else absScroll
                val yOffset = if (instance.isVertical) absScroll else 0
                // placeable is read with !!, so this branch needs a non-null second capture.
                placementScope.withMotionFrameOfReferencePlacement { placeable!!.placeRelativeWithLayer(xOffset, yOffset) }
                return Unit
            }

            else -> {
                // Same edit as case 8, but the copy is passed to the callback in captured2 instead
                // of being stored in a state.
                val s = arg as String
                val foodDetail = (captured as com.evtalio.ai.home.AIEditFood).foodDetail as List<String>
                val mutableList = ArrayList(foodDetail) as MutableList<String>
                mutableList.set(intValue, s)
                val copy = captured.copy(foodDetail = mutableList)
                (captured2 as Function1<Any?, Any?>).invoke(copy)
                return Unit
            }
        }
    }
}
