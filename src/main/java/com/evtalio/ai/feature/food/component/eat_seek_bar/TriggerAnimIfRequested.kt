/*
 * Starts triggerAnim only when the trigger state's int is nonzero. Zero means no animation was
 * requested.
 */
package com.evtalio.ai.feature.food.component.eat_seek_bar

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

// animTrigger 非 0 时触发一次动画
internal suspend fun triggerAnimIfRequested(animTrigger: EatSeekBarState, anim: AnimationState<Float, AnimationVector1D>) {
    if (animTrigger.value.intValue != 0) {
        triggerAnim(anim)
    }
}
