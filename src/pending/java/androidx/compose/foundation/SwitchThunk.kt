/*
 * Runs one of three no-argument bodies chosen by kind, passing the two stored objects, cast to the
 * types that body needs, to a member of BackgroundNode, MarqueeModifierNode or FocusableNode.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

// Shared implementation of several no-argument callbacks; kind selects the body.
class SwitchThunk(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 takes the FocusableNode branch, and a wrong cast fails with
        // ClassCastException.
        return when (kind) {
            0 -> BackgroundNode.a(
                first as BackgroundNode,
                second as ContentDrawScope,
            )

            1 -> MarqueeModifierNode.c(
                first as MarqueeSpacing,
                second as MarqueeModifierNode,
            )

            else -> FocusableNode.a(
                first as Ref.ObjectRef<Boolean>,
                second as FocusableNode,
            )
        }
    }

}
