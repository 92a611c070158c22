/*
 * Pops the center image: its scale jumps to 1.4 at once, then eases down to 1 over centerAnimTime
 * milliseconds.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween

// 中间图缩放
suspend fun centerImgScaleAnim(
    centerImgScale: AnimationState<Float, AnimationVector1D>,
    centerAnimTime: Int
) {
    // 中间图片的变换
    centerImgScale.animateTo(1.4f, snap())
    // This starts only after the snap returns, so each run shrinks from 1.4, whatever scale was
    // left before.
    centerImgScale.animateTo(1f, tween(centerAnimTime))
}
