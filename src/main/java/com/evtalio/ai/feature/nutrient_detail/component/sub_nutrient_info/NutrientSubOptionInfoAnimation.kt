/*
 * Runs the sub-option info sequence. The title progress animates to 1, then a fixed pause follows,
 * then it waits on itemFinish before calling onFinish.
 */
package com.evtalio.ai.feature.nutrient_detail.component.sub_nutrient_info

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.evtalio.ai.base.waitUntilTrue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

private suspend fun nutrientSubOptionInfoAnimation(
    titleShowProgress: AnimationState<Float, AnimationVector1D>,
    itemFinish: MutableState<Boolean>,
    onFinish: () -> Unit
) {
    titleShowProgress.animateTo(
        1f,
        animationSpec = tween(110)
    )
    // 1600 + 400 gives a 2000 ms pause that starts only after the 110 ms title animation ends.
    delay(1600+400)
    // snapshotFlow re-reads itemFinish on every change, so onFinish runs only after waitUntilTrue
    // returns.
    snapshotFlow { itemFinish.value }.waitUntilTrue()
    onFinish.invoke()
}
