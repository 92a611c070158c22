/*
 * Adapts a Float-to-Float function to Compose's Easing, where transform applies it to the
 * animation fraction; equality and hash follow the wrapped function, so two adapters over the same
 * function compare equal.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.compose.animation.core.Easing
import kotlin.jvm.internal.FunctionAdapter

class FunctionEasing(
    private val function: Function1<Float, Float>,
) : Easing, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Easing && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun transform(fraction: Float): Float = function(fraction)
}
