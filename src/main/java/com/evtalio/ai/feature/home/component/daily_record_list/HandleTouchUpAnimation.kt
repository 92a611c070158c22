/*
 * Logs, then animates the height to target with finishing held true throughout, so drag and scroll
 * handlers that check finishing do not snap the height meanwhile.
 */
package com.evtalio.ai.feature.home.component.daily_record_list

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.webconfig.WebConfigHolder

suspend fun handleTouchUpAnimation(
    heightPx: Animatable<Float, AnimationVector1D>,
    target: Float,
    finishing: MutableState<Boolean>
) {
    WebConfigHolder.config.log("coroutineScope touch up")

    finishing.value = true
    heightPx.animateTo(target)
    finishing.value = false
}
