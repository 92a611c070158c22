/*
 * Acts as a two-argument function storing three captured objects and a branch number; invoke casts
 * them to the types its branch needs and forwards them with both arguments to one of two static
 * helpers.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef

class s_2 : (Any?, Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(
        first: Any?,
        second: Any?,
        branch: Int,
        third: Any?,
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Branch 0 takes a PointerInputChange and an Offset; any other branch takes two Floats, and a
     * null in any of those non-null positions fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.branch) {
        0 -> `DragGestureNode$initializePointerInputNode$1`.c(
            first as DragGestureNode?,
            second as LongRef?,
            third as VelocityTracker?,
            p1 as PointerInputChange?,
            p2 as Offset
        )

        else -> `ScrollableKt$semanticsScrollBy$2`.g(
            first as FloatRef?,
            second as ScrollingLogic?,
            third as NestedScrollScope?,
            p1 as Float,
            p2 as Float
        )
    }
}
