/*
 * Acts as a one-argument function holding up to four captured values and a branch number; invoke
 * casts the stored values to the types its branch needs and forwards them, with the argument, to
 * one of three static helpers. Callers choose the branch through the general constructor, or get
 * branch 2 from the typed one.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope

import kotlin.jvm.internal.Ref.FloatRef

import kotlinx.coroutines.Job

class i : (Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        branch: Int
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Branch 2 casts third as the callback and fourth as the nested scroll scope, so these
     * assignments cross over relative to the parameter order.
     */
    constructor(
        floatRef: FloatRef,
        scrollingLogic: MouseWheelScrollingLogic,
        nestedScrollScope: NestedScrollScope,
        callback: Function1<*, *>
    ) {
        this.branch = 2
        first = floatRef
        second = scrollingLogic
        fourth = nestedScrollScope
        third = callback
    }


    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> `ContentInViewNode$launchAnimation$2$1`.h(
            first as ContentInViewNode?, second as UpdatableAnimationState?,
            third as Job?, fourth as NestedScrollScope?, p1 as Float
        )

        1 -> `DefaultFlingBehavior$performFling$2`.g(
            first as FloatRef?,
            second as ScrollScope?, third as FloatRef?, fourth as DefaultFlingBehavior?,
            p1 as AnimationScope<*, *>?
        )

        else -> MouseWheelScrollingLogic.b(
            first as FloatRef?, second as MouseWheelScrollingLogic?, fourth as NestedScrollScope?,
            third as Function1<*, *>?, p1 as AnimationScope<*, *>?
        )
    }
}
