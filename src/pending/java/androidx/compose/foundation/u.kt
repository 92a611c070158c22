/*
 * Acts as a one-argument function around a single captured target and a branch number; invoke
 * casts the target to the type its branch needs and forwards it, with the argument, to one of six
 * static helpers.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref.BooleanRef

class u(@JvmField val target: Any?, @JvmField val branch: Int) :
    (Any?) -> Any? {
    /**
     * Branch 0 needs an Offset and the last arm a Float, so a null argument fails those casts; the
     * other casts are to nullable types and let null through.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> `ClickableNode$createPointerInputNodeIfNeeded$1`.a(
            this.target as ClickableNode?,
            p1 as Offset
        )

        1 -> MarqueeModifierNode.a(
            this.target as ContentDrawScope?,
            p1 as DrawScope?
        )

        2 -> BasicTooltipKt.f(target as BasicTooltipState?, p1 as DisposableEffectScope?)
        3 -> BorderModifierNode.c(
            this.target as BorderModifierNode?,
            p1 as CacheDrawScope?
        )

        4 -> ClickableKt.a(this.target as BooleanRef?, p1 as TraversableNode?)
        else -> ScrollState.a(this.target as ScrollState?, p1 as Float)
    }
}
