/*
 * Acts as a one-argument function that carries five captured objects and a branch number, and on
 * invoke forwards all five with its argument to one of two static helpers chosen by branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef

class x_2 : (Any?) -> Any? {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val branch: Int

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        branch: Int
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Branch 0 casts the argument to Float and so rejects null; the else arm passes the argument
     * uncast and reads the five stored values as a Function1, a Function0, an AnimationSpec, a
     * DecayAnimationSpec and another Function1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.g(
                first as MouseWheelScrollingLogic?,
                second as ObjectRef<*>?,
                third as FloatRef?,
                fourth as ScrollingLogic?,
                fifth as BooleanRef?,
                p1 as Float
            )

            else -> AnchoredDraggableState.Companion.h(
                first as Function1<*, *>?,
                second as Function0<*>?,
                third as AnimationSpec<*>?,
                fourth as DecayAnimationSpec<*>?,
                fifth as Function1<*, *>?,
                p1
            )
        }
    }


}
