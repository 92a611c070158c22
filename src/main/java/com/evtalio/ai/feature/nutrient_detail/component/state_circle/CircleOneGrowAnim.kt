/*
 * Waits circleOneGrowTime milliseconds, then passes the center image's scale pop and fade-in to
 * animList as two blocks, both timed by centerAnimTime.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import com.evtalio.ai.base.animList
import kotlinx.coroutines.delay

// 叫叫醒醒放大，中间图片变换
suspend fun circleOneGrowAnim(
    circleOneGrowTime: Int,
    centerImgScale: AnimationState<Float, AnimationVector1D>,
    centerAnimTime: Int,
    centerImgAlpha: AnimationState<Float, AnimationVector1D>
) {
    // 叫叫醒醒的动画
    delay(circleOneGrowTime.toLong())
    // Each block suspends until its own animation ends; how the two are scheduled is up to
    // animList.
    animList(
        { centerImgScaleAnim(centerImgScale, centerAnimTime) },
        { centerImgAlphaAnim(centerImgAlpha, centerAnimTime) }
    )
}
