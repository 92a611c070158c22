/*
 * Acts as a one-argument function that captures a FloatRef and a TransformScope and, on invoke,
 * passes both with the AnimationScope argument to one of two static helpers chosen by branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope

import kotlin.jvm.internal.Ref.FloatRef

class j0 : (Any?) -> Any? {
    @JvmField val ref: FloatRef
    @JvmField val scope: TransformScope
    @JvmField val branch: Int

    constructor(floatRef: FloatRef, transformScope: TransformScope, branch: Int) {
        this.ref = floatRef
        scope = transformScope
        this.branch = branch
    }

    /**
     * Branch 0 goes to the animateRotateBy helper; every other value goes to the animateZoomBy
     * helper.
     */
    override fun invoke(p1: Any?): Any? = when (this.branch) {
        0 -> `TransformableStateKt$animateRotateBy$2`.g(
            this.ref, this.scope, p1 as AnimationScope<*, *>?
        )

        else -> `TransformableStateKt$animateZoomBy$3`.g(
            this.ref, this.scope, p1 as AnimationScope<*, *>?
        )
    }
}
