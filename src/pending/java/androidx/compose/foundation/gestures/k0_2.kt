/*
 * Acts as a one-argument function that keeps a Float delta, two captured objects and a branch
 * number, and forwards them with its argument to one of two static helpers. Each constructor fixes
 * the branch, so the stored objects line up with the casts in invoke.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt

import kotlin.jvm.internal.Ref.FloatRef

class k0_2 : (Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val delta: Float
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(
        delta: Float,
        floatRef: FloatRef,
        layoutScrollScope: LazyLayoutScrollScope
    ) {
        this.branch = 1
        this.delta = delta
        first = floatRef
        second = layoutScrollScope
    }

    constructor(
        updatableAnimationState: UpdatableAnimationState,
        delta: Float,
        function1: Function1<*, *>
    ) {
        this.branch = 0
        first = updatableAnimationState
        this.delta = delta
        second = function1
    }

    /**
     * Branch 0 expects a Long argument, so a null p1 throws on that cast; branch 1 takes a
     * nullable AnimationScope and passes the delta first.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> UpdatableAnimationState.b(
            first as UpdatableAnimationState?, delta, second as Function1<*, *>?,
            p1 as Long
        )

        else -> LazyLayoutScrollScopeKt.b(
            this.delta, first as FloatRef?, second as LazyLayoutScrollScope?,
            p1 as AnimationScope<*, *>?
        )
    }
}
