package androidx.compose.foundation

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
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

    /**
     * The two secondary constructors take the same values in different orders, and both feed the
     * primary constructor. Only the argument types tell them apart.
     */
    constructor(captured: Any?, captured2: Any?, intValue: Int, caseIndex: Int) : this(caseIndex, intValue, captured, captured2)

    constructor(captured: Any?, intValue: Int, captured2: Any?, caseIndex: Int) : this(caseIndex, intValue, captured, captured2)

    /**
     * This overload always builds case 7.
     */
    constructor(intValue: Int, captured: MutableFloatState, captured2: MutableState<Boolean>) : this(7, intValue, captured, captured2)

    override fun invoke(receiver: Any?): Any? {
        val arg = receiver
        // Any caseIndex not listed here, negative ones included, runs the else branch, which
        // expects a String argument.
        when (caseIndex) {
            7 -> {
                // The Offset is never read, but the cast still throws if something else is passed.
                val offset = arg as Offset
                m9.b_2.a.g("on drag start set dragStartValue to: $intValue")
                (captured as androidx.compose.runtime.MutableFloatState).floatValue = 0f
                (captured2 as androidx.compose.runtime.MutableState<Boolean?>).value = true
                return Unit
            }

            8 -> {
                val s = arg as String
                val foodDetail = (captured as com.evtalio.ai.home.AIEditFood).foodDetail as List<String>
                // Editing a copy leaves the captured foodDetail list untouched. set throws if
                // intValue is outside 0 until size. For example, ["a","b"] with intValue 1 and "c"
                // gives ["a","c"].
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
                // A null nutrient is sent as an empty string.
                val sourcePage = nutrient ?: ""
                val viewModel = captured as com.evtalio.ai.feature.nutrient.feature.multi.MultiVM
                val disposable = viewModel.disposable
                // Any earlier subscription is disposed first, so only the newest chain is kept. A
                // null disposable passes this test, and the safe call then skips it.
                if (disposable?.isDisposed != true) {
                    val disposable2 = viewModel.disposable
                    disposable2?.dispose()
                }
                viewModel.disposable = viewModel.repository.eventTrackingClickNutrientLevel2(itLabelParam, itId, sourcePage).flatMap(AnalysisPoller.flatMapper).flatMap(
                    MultiCallbacks(viewModel, itLabelParam, itId, sourcePage),
                ).takeUntil(AnalysisPoller.stopCondition).subscribe(
                    com.fasterxml.jackson.databind.util.b_2(viewModel, intValue, sourcePage, 2),
                    AnalysisPoller.errorHandler,
                )
                return Unit
            }

            5 -> {
                val it = arg as android.view.View
                val i = AddUserHealthTagActivity.DEFAULT_REQUEST_CODE
                val healthTagList =
                    (captured as LoginAddUserHealthTagActivityBinding).stepLayout.saveAccountParam.healthTagList
                val addUserHealthTagActivity = captured2 as AddUserHealthTagActivity
                addUserHealthTagActivity.saveAccountParam.healthTagList = healthTagList
                // When intValue is zero or less, the account is saved through the view model, and
                // no result is set or finish called here.
                if (intValue <= 0) {
                    (addUserHealthTagActivity.getViewModel() as UserInfoVM).saveAccount(
                        addUserHealthTagActivity.saveAccountParam,
                        ActivityLambda(addUserHealthTagActivity, 0),
                    )
                    return Unit
                }
                val intent = android.content.Intent()
                // The extra is left out for a null or empty list, so a reader sees no "tagCodes"
                // key at all.
                if (!healthTagList.isNullOrEmpty()) {
                    intent.putExtra("tagCodes", ArrayList(healthTagList))
                }
                // -1 is Activity.RESULT_OK.
                addUserHealthTagActivity.setResult(-1, intent)
                addUserHealthTagActivity.finish()
                return Unit
            }

            4 -> {
                val booleanValue = arg as Boolean
                val callback = captured as Function1<Any?, Any?>
                // true goes straight to the callback. false makes the chain resume at the next
                // position with the same callback, for example 2 then 3.
                if (booleanValue) {
                    callback.invoke(true)
                } else {
                    val chain = captured2 as com.evtalio.ai.base.ChainedRequirementCheck
                    chain.checkFrom(callback, intValue + 1)
                }
                return Unit
            }

            3 -> {
                val composition = arg as Composition
                return RecomposeScopeImpl.a(
                    captured as RecomposeScopeImpl,
                    intValue,
                    captured2 as MutableObjectIntMap<Any?>?,
                    composition,
                )
            }

            2 -> {
                val textFieldBuffer = arg as TextFieldBuffer
                return ImeEditCommand_androidKt.a(
                    captured as String?,
                    captured2 as List<*>?,
                    intValue,
                    textFieldBuffer,
                )
            }

            1 -> {
                val measureResult = captured2 as LazyListMeasureResult
                val prefetchResultScope = arg as LazyLayoutPrefetchState.PrefetchResultScope
                return `LazyListState$prefetchScope$1`.a(
                    captured as Function1<Any?, Any?>,
                    intValue,
                    measureResult,
                    prefetchResultScope,
                )
            }

            0 -> {
                val instance = captured as ScrollNode
                // The placeable may be null and is passed on as is.
                val placeable = captured2 as Placeable?
                val placementScope = receiver as Placeable.PlacementScope
                return ScrollNode.d(
                    instance,
                    intValue,
                    placeable,
                    placementScope,
                )
            }

            else -> {
                // This matches case 8, but the edited copy goes to the captured callback instead
                // of a state holder.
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
