/*
 * Maps one argument to one result through a fixed table selected by kind, with each branch casting
 * the argument to a single type and passing it to one library member. Nothing is stored besides
 * kind, so an instance gives the same branch on every call. Any kind not listed, negatives
 * included, reaches the last branch. A null or wrongly typed argument throws at the cast.
 */
package app.dispatch

import app.dispatch.f
import android.content.res.Resources
import androidx.activity.SystemBarStyle
import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.evtalio.ai.web.CollectionsOverflow
import app.core.a1_2

class ConverterDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val kClass = p1 as pd.c
                // CollectionsOverflow is tried first. Only when it returns null and a1_2.g accepts
                // the class is f built; otherwise the result is null.
                CollectionsOverflow.findSerializer(kClass) ?: (if (a1_2.g(kClass)) f(kClass) else null)
            }
            1 -> {
                val kClass = p1 as pd.c
                val serializer = CollectionsOverflow.findSerializer(kClass) ?: (if (a1_2.g(kClass)) f(kClass) else null)
                // This does the same lookup as kind 0, but a found serializer is then passed to
                // fa.h.q, while a failed lookup returns null without calling it.
                if (serializer != null) fa.h.q(serializer) else null
            }
            2 -> SystemBarStyle.Companion.c(p1 as Resources)
            3 -> SystemBarStyle.Companion.b(p1 as Resources)
            4 -> SystemBarStyle.Companion.a(p1 as Resources)
            5 -> AnimationKt.b(p1 as AnimationVector)
            6 -> AnimationKt.a(p1 as AnimationVector)
            7 -> SuspendAnimationKt.h(p1 as AnimationScope<*, *>)
            8 -> SuspendAnimationKt.c(p1 as AnimationScope<*, *>)
            9 -> SuspendAnimationKt.e(p1 as AnimationScope<*, *>)
            10 -> TransitionKt.g(p1 as SeekableTransitionState<*>)
            11 -> TransitionKt.f(p1 as Function0<*>)
            12 -> VectorConvertersKt.d(p1 as Float)
            13 -> VectorConvertersKt.c(p1 as Int)
            // From here on, each value type is followed by an AnimationVector kind: Dp with
            // AnimationVector1D, the two-part types with AnimationVector2D, and Rect with
            // AnimationVector4D.
            14 -> VectorConvertersKt.o(p1 as AnimationVector1D)
            15 -> VectorConvertersKt.k(p1 as Dp)
            16 -> VectorConvertersKt.i(p1 as AnimationVector1D)
            17 -> VectorConvertersKt.l(p1 as DpOffset)
            18 -> VectorConvertersKt.g(p1 as AnimationVector2D)
            19 -> VectorConvertersKt.h(p1 as Size)
            20 -> VectorConvertersKt.j(p1 as AnimationVector2D)
            21 -> VectorConvertersKt.b(p1 as Offset)
            22 -> VectorConvertersKt.a(p1 as AnimationVector2D)
            23 -> VectorConvertersKt.q(p1 as IntOffset)
            24 -> VectorConvertersKt.p(p1 as AnimationVector2D)
            25 -> VectorConvertersKt.e(p1 as IntSize)
            26 -> VectorConvertersKt.r(p1 as AnimationVector2D)
            27 -> VectorConvertersKt.f(p1 as Rect)
            28 -> VectorConvertersKt.n(p1 as AnimationVector4D)
            else -> VectorConvertersKt.m(p1 as AnimationVector1D)
        }
    }
}
