/*
 * Acts as a two-argument function that captures one FloatRef and forwards it, with a
 * PointerInputChange and a Float, to the horizontal-drag helper for branch 0 or the vertical-drag
 * helper for any other branch.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref.FloatRef

class o : (Any?, Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val ref: FloatRef

    constructor(branch: Int, floatRef: FloatRef) {
        this.branch = branch
        this.ref = floatRef
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.branch) {
        0 -> `DragGestureDetectorKt$detectHorizontalDragGestures$5`.g(
            this.ref, p1 as PointerInputChange?,
            p2 as Float
        )

        else -> `DragGestureDetectorKt$detectVerticalDragGestures$5`.g(
            this.ref, p1 as PointerInputChange?,
            p2 as Float
        )
    }
}
