package com.evtalio.ai.feature.nutrient_detail

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameNanos
import com.evtalio.ai.base.animateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun circleRevelationSequence(
    finishListener: ()->Unit,
    circleRevelationAnim:AnimationState<Float, AnimationVector1D>,
    bgRevelationTime:Int,
    circleRevelationAlpha:AnimationState<Float, AnimationVector1D>,
    bgRevelationAlphaTime:Int
){
    // Waits for the next frame so the sequence starts after the first frame is drawn.
    withFrameNanos {  }
    delay(100)
    animateList(arrayOf<suspend CoroutineScope.() -> Unit>({
        animateRevelation(circleRevelationAnim, bgRevelationTime)
    },{
        animateRevelation(circleRevelationAlpha, bgRevelationAlphaTime)
    }))
    // Runs only after animateList returns.
    finishListener()
}

private suspend fun animateRevelation(state:AnimationState<Float, AnimationVector1D>,time:Int){
    // Animates from the state's current value to 1f over time milliseconds.
    state.animateTo(1f, tween(time))
}

private suspend fun animateTitle(titleAni:AnimationState<Float, AnimationVector1D>) {
    titleAni.animateTo(1f, tween(70))
}
