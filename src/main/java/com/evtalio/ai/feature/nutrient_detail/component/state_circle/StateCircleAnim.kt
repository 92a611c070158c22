/*
 * Plays the state circle's whole entrance as one suspending sequence: the background expands, the
 * inner circle grows alongside the delayed center-image pop, the progress text fades in, then the
 * state text pops. Each step starts only after the previous animateTo or animList call returns. It
 * then sets stateTextFinish and waits for descFinish, which other code must set to true, before
 * calling finishListener. If the coroutine is cancelled at any suspension point, finishListener is
 * never called.
 */
package com.evtalio.ai.feature.nutrient_detail.component.state_circle

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.evtalio.ai.base.animList
import com.evtalio.ai.base.waitUntilTrue
import androidx.compose.runtime.snapshotFlow

suspend fun stateCircleAnim(
    circleBgAnim: AnimationState<Float, AnimationVector1D>,
    circleBgAnimTime: Int,
    progressTextShowProgress: AnimationState<Float, AnimationVector1D>,
    stateTextFinish: MutableState<Boolean>,
    descFinish: MutableState<Boolean>,
    finishListener: () -> Unit,

    //放大
    circleGrowProgress: AnimationState<Float, AnimationVector1D>,
    circleGrowTime: Int,

    //叫叫醒醒
    circleOneGrowTime: Int,

    //中间图片缩放动画和文字动画
    centerImgScale: AnimationState<Float, AnimationVector1D>,
    centerAnimTime: Int,
    centerImgAlpha: AnimationState<Float, AnimationVector1D>,

    stateTextScale: AnimationState<Float, AnimationVector1D>,
    stateTextAlpha: AnimationState<Float, AnimationVector1D>
) {
    //背景展开
    circleBgAnim.animateTo(
        1f,
        tween(circleBgAnimTime)
    )

    //内部圆和叫醒叫醒
    animList(
        { circleGrowAnim(circleGrowProgress, circleGrowTime) },
        {
            circleOneGrowAnim(
                circleOneGrowTime,
                centerImgScale,
                centerAnimTime,
                centerImgAlpha
            )
        }
    )

    // 进度条显示
    progressTextShowProgress.animateTo(
        1f,
        tween(110)
    )

    //叫醒文字显示动画
    animList(
        { stateTextScaleAnim(stateTextScale) },
        { stateTextAlphaAnim(stateTextAlpha) }
    )

    // Set before the wait so code observing it can react; nothing here resets it to false.
    stateTextFinish.value = true

    // snapshotFlow emits descFinish's current value first, so a value that is already true is seen
    // at once.
    snapshotFlow { descFinish.value }.waitUntilTrue()

    //整个动画结束
    finishListener.invoke()
}
