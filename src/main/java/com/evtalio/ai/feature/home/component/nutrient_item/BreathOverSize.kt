/*
 * Loops an animation state from its current value up to 1 and back down to 0, each leg lasting
 * breathTime milliseconds with a smoothstep easing.
 */
package com.evtalio.ai.feature.home.component.nutrient_item

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween

internal suspend fun breathOverSize(isOverMask: Boolean, overSizeAnim: AnimationState<Float, AnimationVector1D>, breathTime: Int) {
    // 呼吸动画的缓动曲线
    val breathEasing: (Float) -> Float = { fraction -> fraction * fraction * (3f - 2f * fraction) }
    // isOverMask is a plain parameter that the loop never re-reads: if true, it runs until the
    // calling coroutine is cancelled; if false, nothing animates.
    while (isOverMask) {
        // At fraction 0.25 the curve gives 0.15625, so motion is slow at both ends of each leg.
        overSizeAnim.animateTo(1f, tween(breathTime, 0, Easing(breathEasing)))
        overSizeAnim.animateTo(0f, tween(breathTime, 0, Easing(breathEasing)))
    }
}
