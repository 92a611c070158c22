/*
 * Plays the percent-info reveal in a fixed order: the title first, then a group for the secondary
 * title and the bar background, then a group for the bar fill, the percent text and the second
 * text, and finally the completion callback.
 */
package com.evtalio.ai.feature.nutrient_detail.component.percent_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.evtalio.ai.base.animList
import com.evtalio.ai.base.waitUntilTrue
import androidx.compose.runtime.snapshotFlow

internal suspend fun animateFirstLevelInfo(
    titleShowProgress: AnimationState<Float, AnimationVector1D>,
    descFinish: MutableState<Boolean>,
    animFinish: () -> Unit,

    title1ShowProgress: AnimationState<Float, AnimationVector1D>,
    progressBarBgAlpha: AnimationState<Float, AnimationVector1D>,

    progressBarProgress: AnimationState<Float, AnimationVector1D>,
    progressTextAlpha: AnimationState<Float, AnimationVector1D>,
    text2Progress: AnimationState<Float, AnimationVector1D>,
) {
    // This suspends for the whole 110 ms tween, so later steps start only once the title reaches
    // 1f.
    titleShowProgress.animateTo(1f, tween(110))

    animList(
        { animateTitle1Progress(title1ShowProgress) },
        { animateProgressBarBgAlpha(progressBarBgAlpha) },
    )

    animList(
        { animateProgressBarProgress(progressBarProgress) },
        { animateProgressTextAlpha(progressTextAlpha) },
        { animateText2Progress(text2Progress) },
    )

    // snapshotFlow reads descFinish again on each change, so animFinish waits until descFinish
    // turns true, even after every animation has ended.
    snapshotFlow { descFinish.value }.waitUntilTrue()
    animFinish()
}
