/*
 * Acts as a one-argument function holding two captured objects and a branch number; invoke picks
 * one of seven static helpers by branch and passes the two objects, cast to that helper's types,
 * with the argument.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope

import kotlin.jvm.internal.Ref.LongRef
import kotlin.jvm.internal.Ref.ObjectRef

class u : (Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(branch: Int, first: Any?, second: Any?) {
        this.branch = branch
        this.first = first
        this.second = second
    }


    /**
     * Branches 0 to 2 take a drag delta, 3 and 4 an AnimationScope, 5 a Throwable and every other
     * value a Long, so an instance works only with the argument type its branch expects; a null
     * Long argument fails its cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.branch) {
            0 -> `Draggable2DNode$drag$2`.g(
                this.first as Drag2DScope?, this.second as Draggable2DNode?,
                p1 as DragEvent.DragDelta?
            )

            1 -> `DraggableNode$drag$2`.g(
                this.first as DragScope?, this.second as DraggableNode?,
                p1 as DragEvent.DragDelta?
            )

            2 -> `ScrollableNode$drag$2$1`.g(
                this.first as NestedScrollScope?, this.second as ScrollingLogic?,
                p1 as DragEvent.DragDelta?
            )

            3 -> `TransformableStateKt$animateBy$3`.g(
                this.first as ObjectRef<*>?,
                this.second as TransformScope?,
                p1 as AnimationScope<*, *>?
            )

            // Here first is cast to a LongRef rather than the ObjectRef used by branch 3.
            4 -> `TransformableStateKt$animatePanBy$2`.g(
                this.first as LongRef?,
                this.second as TransformScope?,
                p1 as AnimationScope<*, *>?
            )

            5 -> BringIntoViewRequestPriorityQueue.a(
                this.first as BringIntoViewRequestPriorityQueue?,
                this.second as ContentInViewNode.Request?, p1 as Throwable?
            )

            else -> UpdatableAnimationState.a(
                this.first as UpdatableAnimationState?,
                this.second as Function1<*, *>?,
                p1 as Long
            )
        }
    }
}
