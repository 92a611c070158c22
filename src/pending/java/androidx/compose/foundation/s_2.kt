/*
 * Acts as a one-argument function that stores a Long, three captured objects and a branch number,
 * and on invoke passes them with its argument to one of three static helpers, on
 * BorderModifierNode, PullToRefreshKt or MultiParagraph, chosen by branch.
 */
package androidx.compose.foundation

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

class s_2 : (Any?) -> Any? {
    @JvmField val branch: Int
    @JvmField val packedValue: Long
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(
        value: Long,
        floats: FloatArray,
        intRef: IntRef,
        floatRef: FloatRef
    ) {
        // This constructor always selects branch 2, the MultiParagraph arm, storing the float
        // array first, the IntRef second and the FloatRef third.
        this.branch = 2
        packedValue = value
        this.first = floats
        this.second = intRef
        this.third = floatRef
    }

    /**
     * The general constructor takes the branch explicitly and is the only route to branches 0 and
     * 1; each needs the stored objects in the order its helper casts them.
     */
    constructor(first: Any?, second: Any?, value: Long, third: Any?, branch: Int) {
        this.branch = branch
        this.first = first
        this.second = second
        packedValue = value
        this.third = third
    }

    /**
     * Every arm casts p1 to a nullable type, so a null argument passes the cast; the Long is
     * passed third to the first two helpers but first to the paragraph helper.
     */
    override fun invoke(p1: Any?): Any? = when (this.branch) {
        0 -> BorderModifierNode.e(
            this.first as Rect?,
            this.second as ObjectRef<*>?,
            packedValue,
            this.third as ColorFilter?,
            p1 as ContentDrawScope?
        )

        1 -> PullToRefreshKt.f(
            this.first as FloatProducer?,
            this.second as State<*>?,
            packedValue,
            this.third as Path?,
            p1 as DrawScope?
        )

        else -> MultiParagraph.a(
            packedValue,
            this.first as FloatArray?,
            this.second as IntRef?,
            this.third as FloatRef?,
            p1 as ParagraphInfo?
        )
    }
}
