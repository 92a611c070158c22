/*
 * Acts as a two-argument function that stores a reference cell, a scope and a branch number;
 * invoke passes them with both arguments to one of four static helpers, picked by the branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

import java.io.Serializable

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.LongRef

class a0_2(
    @JvmField val ref: Serializable?,
    @JvmField val scope: Any?,
    @JvmField val branch: Int
) : (Any?, Any?) -> Any? {
    /**
     * Always selects branch 3, storing the FloatRef in ref and the drag scope in scope, the order
     * the else arm casts them in.
     */
    constructor(
        anchoredDragScope: AnchoredDragScope,
        floatRef: FloatRef
    ) : this(
        floatRef,
        anchoredDragScope,
        3
    )

    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> `ScrollExtensionsKt$animateScrollBy$2`.g(
            this.ref as FloatRef?,
            this.scope as ScrollScope?, p1 as Float, p2 as Float
        )

        1 -> `ScrollExtensionsKt$animateScrollBy$4`.g(
            this.ref as LongRef?,
            this.scope as Scroll2DScope?, p1 as Offset, p2 as Offset
        )

        2 -> `Scrollable2DKt$semanticsScrollBy$2`.g(
            this.ref as LongRef?,
            this.scope as NestedScrollScope?, p1 as Offset, p2 as Offset
        )

        else -> AnchoredDraggableKt.f(
            this.scope as AnchoredDragScope?,
            this.ref as FloatRef?,
            p1 as Float, p2 as Float
        )
    }
}
