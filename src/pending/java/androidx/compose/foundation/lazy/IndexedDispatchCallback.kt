/*
 * Adapts three one-argument operations to a single Function1 chosen by caseIndex. Case 0 passes a
 * prefetch scope, the stored index and the list state to LazyListState.a. Case 1 passes a list,
 * the index and the stored collection to SnapshotStateList.a. Any other case replaces one food at
 * index in a list held by a state.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.evtalio.ai.home.AIEditFood

import java.util.ArrayList

class IndexedDispatchCallback : Function1<Any?, Any?> {
    val caseIndex: Int
    val index: Int
    val target: Any?

    constructor(index: Int, target: Collection<*>) {
        // The two-argument constructor always selects case 1.
        this.caseIndex = 1
        this.index = index
        this.target = target
    }

    constructor(target: Any?, index: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.target = target
        this.index = index
    }

    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                //prefetch
                val prefetchScope = p1 as NestedPrefetchScope
                LazyListState.a(target as LazyListState, index, prefetchScope)
            }

            1 -> {
                val list = p1 as List<*>
                SnapshotStateList.a(index, target as Collection<*>, list)
            }
            else -> {
                val editFood = p1 as AIEditFood

                val foodState = target as MutableState<Any?>
                // The list is copied, edited and stored back as a new list, so the old value is
                // never changed in place. An index outside the list throws
                // IndexOutOfBoundsException.
                val foodList = ArrayList(foodState.value as List<AIEditFood>)
                foodList.set(index, editFood)

                foodState.value = foodList.toList()
                Unit
            }
        }
}
